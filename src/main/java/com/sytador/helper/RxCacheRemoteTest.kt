package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.SourceType

object RxCacheRemoteTest: a.a.d.j<CacheResult<b.j>> {
	override fun test(t: CacheResult<b.j>): Boolean {
		// Passes only results whose source is REMOTE, compared by enum identity.
		return t.sourceType === SourceType.REMOTE
	}
}
