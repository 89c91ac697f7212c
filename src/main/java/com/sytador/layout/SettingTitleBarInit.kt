/*
 * Gives the settings title bar its fixed title and turns on its back action.
 */
package com.sytador.layout

internal object SettingTitleBarInit : (TitleBar) -> Unit {
    override fun invoke(v: TitleBar) {
        with(v) {
            title = "我的设置"
            enableGoBack()
        }
    }
}
