/*
 * A predicate that rejects every value, null included.
 */
package com.fenlenor.database

internal object FalseFunction : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return false
    }
}
