/*
 * True once a car model is chosen, that is, when carModelID is zero or more.
 */
package com.sytador.layout

import org.jetbrains.anko.AnkoContext

class PublishUiHasCarModelCheck(private val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>):
        () -> Boolean {

    override fun invoke(): Boolean = publishUi.viewModel.carModelID >= 0
}
