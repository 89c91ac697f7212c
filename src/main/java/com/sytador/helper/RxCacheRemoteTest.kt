/*
 * This Rx filter passes only cache results whose source type is REMOTE, rejecting locally served
 * ones.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.SourceType

object RxCacheRemoteTest: io.reactivex.functions.Predicate<CacheResult<okio.ByteString>> {
	override fun test(t: CacheResult<okio.ByteString>): Boolean {
		return t.sourceType === SourceType.REMOTE
	}
}
