package com.fenlenor.image

import com.fenlenor.cache.CacheResult
import io.reactivex.functions.Function

internal object ResultWrapper : Function<CacheResult, Pair<Any?, PlaceholderType>> {
    /**
     * Anything read from the cache is treated as the final result.
     */
    override fun apply(result: CacheResult): Pair<Any?, PlaceholderType> = result.value to PlaceholderType.RESULT
}
