/*
 * Copies a cache result into the memory level, the disk level or both, as cacheLevel selects. The
 * level the result came from is skipped, so a hit is never written back to its own source. Each
 * copy is relabelled with its target source type before being stored.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.CacheType
import com.fenlenor.cache.SourceType
import com.fenlenor.cache.TwoLevelCache

class MemoryDiskCacheStorer<T>(
    private val cacheLevel: CacheType,
    private val twoLevelCache: TwoLevelCache<T>,
    private val cacheKey: String
    ) : (CacheResult<T>) -> Unit {
        /**
         * Always true; passed as the third argument of both put calls.
         */
        private val allowOverwrite: Boolean = true
        override fun invoke(result: CacheResult<T>) {
            // For example, a DISK result with cacheLevel BOTH is written to memory only.
            if (result.sourceType != SourceType.MEMORY &&
                (cacheLevel == CacheType.MEMORY || cacheLevel == CacheType.BOTH)) {
                twoLevelCache.putToMemory(cacheKey, result.withSourceType(SourceType.MEMORY), allowOverwrite)
            }
            if (result.sourceType != SourceType.DISK &&
                (cacheLevel == CacheType.DISK || cacheLevel == CacheType.BOTH)) {
                twoLevelCache.putToDisk(cacheKey, result.withSourceType(SourceType.DISK),allowOverwrite)
            }
        }
    }
