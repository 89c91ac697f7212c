/*
 * Weighs every value as 1, so the size limit counts entries.
 */
package com.fenlenor.cache

internal object DefaultWeigher : (Any?) -> Int {
    override fun invoke(p1: Any?): Int {
        return 1
    }
}
