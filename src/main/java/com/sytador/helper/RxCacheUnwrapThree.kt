/*
 * Unwraps a cache result into its raw bytes, keeping neither timestamp nor source.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult

object RxCacheUnwrapThree: io.reactivex.functions.Function<CacheResult<okio.ByteString>, okio.ByteString> {
	override fun apply(t: CacheResult<okio.ByteString>): okio.ByteString {
		return t.value
	}
}
