/*
 * A predicate that passes only integers greater than zero.
 */
package com.sytador.layout.order

import io.reactivex.functions.Predicate

internal object PositiveIntFilter: Predicate<Int> {
    override fun test(t: Int): Boolean {
        return t > 0
    }
}
