/*
 * Option base: orNull calls get only when isDefined is true, otherwise returns null.
 */
package com.fenlenor.option

sealed class Option<out T> {

    fun orNull():T? {
        return when {
            isDefined() -> get()
            else -> null
        }
    }

    abstract fun isDefined():Boolean
    abstract fun get():T
}
