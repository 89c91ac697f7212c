package com.fenlenor.cache

/**
 * Applies [CacheBuilder.weigher] to the value held by a [CacheResult].
 */
internal class BuilderWeigher<T>(private val builder: CacheBuilder<T>) : (CacheResult<T>) -> Int {
    /**
     * Reads builder.weigher each time, so it follows later setWeigher calls.
     */
    override fun invoke(t: CacheResult<T>): Int {
        return builder.weigher(t.value)
    }
}
