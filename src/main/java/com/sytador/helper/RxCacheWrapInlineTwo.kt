/*
 * Wraps network bytes as a REMOTE cache result timed now. Results made here therefore pass
 * RxCacheRemoteTest.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.SourceType

object RxCacheWrapInlineTwo: io.reactivex.functions.Function<okio.ByteString, CacheResult<okio.ByteString>> {
	override fun apply(t: okio.ByteString): CacheResult<okio.ByteString> {
		return CacheResult(System.currentTimeMillis(), t, SourceType.REMOTE)
	}
}
