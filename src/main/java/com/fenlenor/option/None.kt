/*
 * The empty Option: equal only to itself, never defined, and get throws, so orNull gives null.
 */
package com.fenlenor.option

import java.util.NoSuchElementException

object None : Option<Nothing>() {
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is None -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // -1 shifted right unsigned by one is Int.MAX_VALUE.
        return 0.inv().ushr(1)
    }

    override fun isDefined(): Boolean {
        return false
    }

    override fun get(): Nothing {
        throw NoSuchElementException("None.get()")
    }
}
