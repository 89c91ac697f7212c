/*
 * An RxJava mapper that stamps a freshly fetched value with the current time and
 * SourceType.REMOTE.
 */
package com.fenlenor.cache

import io.reactivex.functions.Function

class ToRemoteResult<T : Any> : Function<T, CacheResult<T>> {
  override fun apply(value: T): CacheResult<T> {
    return CacheResult(
      System.currentTimeMillis(),
      value,
      SourceType.REMOTE
    )
  }
}
