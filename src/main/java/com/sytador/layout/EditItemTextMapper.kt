package com.sytador.layout

internal object EditItemTextMapper : a.a.d.g<com.b.b.d.b_2, String> {
    /**
     * Null text maps to an empty string, so later steps never see null.
     */
    override fun apply(textChangeEvent: com.b.b.d.b_2): String = textChangeEvent.a?.toString() ?: ""
}
