/*
 * Maps any value, null included, to the integer zero.
 */
package com.fenlenor.database

internal object ZeroFunction : (Any?) -> Int {
    override fun invoke(value: Any?): Int {
        return 0
    }
}
