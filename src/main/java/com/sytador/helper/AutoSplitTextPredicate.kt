/*
 * Rx predicate that passes only positive counts; zero and negative values are filtered out.
 */
package com.sytador.helper

object AutoSplitTextPredicate : io.reactivex.functions.Predicate<Int> {
    override fun test(count: Int): Boolean = count > 0
}
