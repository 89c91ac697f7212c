/*
 * Titles the car-source screen's bar and enables going back.
 */
package com.sytador.ui.my

import com.sytador.layout.TitleBar

object MyCarTitleBarConfig : (TitleBar) -> Unit {
    override fun invoke(titleBar: TitleBar) {
        titleBar.title = "我的车源"
        titleBar.enableGoBack()
    }
}
