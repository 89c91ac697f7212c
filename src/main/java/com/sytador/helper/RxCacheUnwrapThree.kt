package com.sytador.helper

import com.fenlenor.cache.CacheResult

object RxCacheUnwrapThree: a.a.d.g<CacheResult<b.j>, b.j> {
	/**
	 * Keeps only the value and drops the timestamp and source, as RxCacheUnwrapOne does.
	 */
	override fun apply(t: CacheResult<b.j>): b.j {
		return t.value
	}
}
