/*
 * A predicate that passes only integers above zero, so zero and negative values are dropped.
 */
package com.sytador.widget

import io.reactivex.functions.Predicate

internal object TabLayoutPositiveFilter : Predicate<Int> {
    override fun test(t: Int) = t > 0
}
