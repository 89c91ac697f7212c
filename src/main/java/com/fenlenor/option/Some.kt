/*
 * Holds a present value, which may be null. Equality and hash follow the wrapped value, so
 * Some(null) equals Some(null) but never None.
 */
package com.fenlenor.option

class Some<out T>(private val value:T) : Option<T>() {
    override fun equals(other: Any?): Boolean {
        return when {
            other is Some<*> -> value==other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Example: Some(null) hashes to 17 + 0 = 17.
        return 17+(value?.hashCode()?:0)
    }

    override fun toString(): String {
        return "Some<${value}>"
    }

    override fun isDefined(): Boolean {
        return true
    }

    override fun get(): T {
        return value
    }
}
