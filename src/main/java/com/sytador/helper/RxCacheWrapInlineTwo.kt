package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.SourceType

object RxCacheWrapInlineTwo: a.a.d.g<b.j, CacheResult<b.j>> {
	override fun apply(t: b.j): CacheResult<b.j> {
		// Stamps the value with the current wall-clock time and marks its source as REMOTE.
		return CacheResult(System.currentTimeMillis(), t, SourceType.REMOTE)
	}
}
