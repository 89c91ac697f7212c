/*
 * Sets the title bar text to a fixed Chinese financing label.
 */
package com.sytador.ui.fragment

import com.sytador.layout.TitleBar

object FinancingTitleInit : (TitleBar) -> Unit {
    override fun invoke(titleBar: TitleBar) {
        titleBar.title = "融资"
    }
}
