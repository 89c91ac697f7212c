package com.sytador.layout.order

/**
 * Maps true and false to two fixed display strings, so a yes-or-no flag is shown as text.
 */
internal object RefitYesNoMapper : (Boolean) -> String {
    override fun invoke(b: Boolean): String {
        return if (b) "是" else "否"
    }
}
