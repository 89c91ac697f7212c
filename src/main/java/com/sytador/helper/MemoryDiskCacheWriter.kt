/*
 * Stores a cache result in each level chosen by cacheLevel, except the level it was read from.
 * Each copy is relabelled with the target source type. The flag is given as the named async
 * argument, so both puts run with async true.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.CacheType
import com.fenlenor.cache.SourceType
import com.fenlenor.cache.TwoLevelCache

class MemoryDiskCacheWriter<T>(
    private val cacheLevel: CacheType,
    private val twoLevelCache: TwoLevelCache<T>,
    private val cacheKey: String
    ) : (CacheResult<T>) -> Unit {

        /**
         * Always true; it becomes the async argument of both puts.
         */
        private val allowOverwrite: Boolean = true
        override fun invoke(result: CacheResult<T>) {
            // For example, a MEMORY result with cacheLevel MEMORY writes nothing, while with BOTH
            // it goes to disk only.
            if (result.sourceType != SourceType.MEMORY &&
                (cacheLevel == CacheType.MEMORY || cacheLevel == CacheType.BOTH)) {
                twoLevelCache.putToMemory(
                    cacheKey,
                    result.withSourceType(SourceType.MEMORY),
                    async = allowOverwrite
                )
            }
            if (result.sourceType != SourceType.DISK &&
                (cacheLevel == CacheType.DISK || cacheLevel == CacheType.BOTH)) {
                twoLevelCache.putToDisk(
                    cacheKey,
                    result.withSourceType(SourceType.DISK),
                    async = allowOverwrite
                )
            }
        }
    }
