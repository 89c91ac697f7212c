package com.sytador.layout

internal object EditItemTextToString : a.a.d.g<com.b.b.d.b_2, String> {
    /**
     * Null text in the event becomes an empty string, never null.
     */
    override fun apply(textChangeEvent: com.b.b.d.b_2): String = textChangeEvent.a?.toString() ?: ""
}
