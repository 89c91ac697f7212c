/*
 * True when the view model's car type has at least one non-whitespace character.
 */
package com.sytador.layout

import org.jetbrains.anko.AnkoContext

class PublishUiHasCarTypeCheck(private val publishUi: PublishUI<*, *>, private val holder: AnkoContext<*>): () -> Boolean {
    override fun invoke() = publishUi.viewModel.carType.isNotBlank()
}
