/*
 * Sets the title bar's fixed text and turns on its back navigation.
 */
package com.sytador.layout

internal object DropOrderTitleInit : (TitleBar) -> Unit {
    override fun invoke(view: TitleBar) {
        view.title = "下单"
        view.enableGoBack()
    }

}
