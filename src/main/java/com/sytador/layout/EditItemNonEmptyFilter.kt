package com.sytador.layout

import io.reactivex.functions.Predicate

object EditItemNonEmptyFilter : Predicate<String> {
    /**
     * Returns true only for an empty string.
     */
    override fun test(text: String): Boolean = text.isEmpty()
}
