/*
 * Maps a cache result to its byte payload and drops its time and source type.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult

object RxCacheUnwrapOne: io.reactivex.functions.Function<CacheResult<okio.ByteString>, okio.ByteString> {
	override fun apply(t: CacheResult<okio.ByteString>): okio.ByteString {
		return t.value
	}
}
