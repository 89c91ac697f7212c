/*
 * Same test as PublishUiHasCarModelCheck: true when the view model's carModelID is zero or
 * greater.
 */
package com.sytador.layout

import org.jetbrains.anko.AnkoContext

class PublishUiHasCarModelCheckInner(private val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>):
        () -> Boolean {
     override fun invoke(): Boolean = publishUi.viewModel.carModelID >= 0
}
