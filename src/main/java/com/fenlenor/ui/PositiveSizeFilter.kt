/*
 * Passes a width and height pair only when both are above zero.
 */
package com.fenlenor.ui

import io.reactivex.functions.Predicate

internal object PositiveSizeFilter : Predicate<Pair<Int, Int>> {
    override fun test(t: Pair<Int, Int>): Boolean = t.first > 0 && t.second > 0
}
