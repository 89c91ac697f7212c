package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.SourceType

object RxCacheWrapInlineFive: a.a.d.g<b.j, CacheResult<b.j>> {
	/**
	 * Stamps the current time and REMOTE source, as RxCacheWrapInlineTwo does.
	 */
	override fun apply(t: b.j): CacheResult<b.j> {
		return CacheResult(System.currentTimeMillis(), t, SourceType.REMOTE)
	}
}
