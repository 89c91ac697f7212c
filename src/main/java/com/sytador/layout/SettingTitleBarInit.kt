package com.sytador.layout

internal object SettingTitleBarInit : (TitleBar) -> Unit {
    override fun invoke(v: TitleBar) {
        with(v) {
            setTitle("我的设置")
            enableGoBack()
        }
    }
}
