/*
 * Wraps freshly fetched bytes in a cache result stamped with the current epoch milliseconds and
 * marked REMOTE.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.SourceType

object RxCacheWrapInlineFive: io.reactivex.functions.Function<okio.ByteString, CacheResult<okio.ByteString>> {
	override fun apply(t: okio.ByteString): CacheResult<okio.ByteString> {
		return CacheResult(System.currentTimeMillis(), t, SourceType.REMOTE)
	}
}
