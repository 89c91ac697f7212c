/*
 * Sets the title bar's text and turns on its go-back control.
 */
package com.sytador.layout

internal object AddressTitleConfig : (TitleBar) -> Unit {
    override fun invoke(tb: TitleBar) {
        tb.title = "提车地址"
        tb.enableGoBack()
    }
}
