/*
 * Copies a loaded result into the levels that the policy names, skips the level it came from, and
 * re-tags each copy with its target SourceType.
 */
package com.fenlenor.cache

/**
 * Store result data to cache based on type and policy.
 */
class StoreAction<T>(private val policy: CacheType, private val cache: TwoLevelCache<T>,
                     private val key: String) : (CacheResult<T>) -> Unit {
    override fun invoke(result: CacheResult<T>) {
        // E.g. a DISK result under policy BOTH goes only to memory, and a MEMORY result goes only
        // to disk; both writes are scheduled asynchronously.
        if (result.sourceType !== SourceType.MEMORY) {
            if (policy === CacheType.MEMORY || policy === CacheType.BOTH) {
                cache.putToMemory(key, result.copy(sourceType = SourceType.MEMORY), true)
            }
        }

        if (result.sourceType !== SourceType.DISK) {
            if (policy === CacheType.DISK || policy === CacheType.BOTH) {
                cache.putToDisk(key, result.copy(sourceType = SourceType.DISK), true)
            }
        }
    }
}
