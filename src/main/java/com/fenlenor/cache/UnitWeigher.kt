/*
 * Weighs every value as 1; it is LruMemoryCache's default weigher.
 */
package com.fenlenor.cache

internal object UnitWeigher : (Any?) -> Int {
    override fun invoke(p1: Any?): Int {
        return 1
    }
}
