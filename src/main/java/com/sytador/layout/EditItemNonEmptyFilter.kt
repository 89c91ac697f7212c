package com.sytador.layout

object EditItemNonEmptyFilter : a.a.d.j<String> {
    /**
     * Returns true only for an empty string.
     */
    override fun test(text: String): Boolean = text.isEmpty()
}
