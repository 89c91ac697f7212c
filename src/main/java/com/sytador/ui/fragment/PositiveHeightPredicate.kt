/*
 * Passes only heights above zero, dropping unmeasured zero values.
 */
package com.sytador.ui.fragment

import io.reactivex.functions.Predicate

object PositiveHeightPredicate : Predicate<Int> {
    override fun test(t: Int): Boolean {
        return t > 0
    }
}
