/*
 * Predicate that passes only empty strings and drops any non-empty text.
 */
package com.sytador.layout

import io.reactivex.functions.Predicate

internal object EmptyTextFilter : Predicate<String> {
    override fun test(t: String): Boolean {
        return t.length == 0
    }
}
