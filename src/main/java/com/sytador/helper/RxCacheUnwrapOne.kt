package com.sytador.helper

import com.fenlenor.cache.CacheResult

object RxCacheUnwrapOne: a.a.d.g<CacheResult<b.j>, b.j> {
	/**
	 * Keeps only the cached value and drops the timestamp and source type.
	 */
	override fun apply(t: CacheResult<b.j>): b.j {
		return t.value
	}
}
