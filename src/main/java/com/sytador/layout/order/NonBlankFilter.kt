/*
 * A predicate that returns true for a blank string, including the empty string.
 */
package com.sytador.layout.order

import io.reactivex.functions.Predicate

internal object NonBlankFilter: Predicate<String> {
    override fun test(t: String) = t.isBlank()
}
