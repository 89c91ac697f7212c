package com.fenlenor.cache

import a.a.d.g

class ToRemoteResult<T> : g<T, CacheResult<T>> {
  /**
   * Stamps the value with the current time and marks it REMOTE.
   */
  override fun apply(value: T): CacheResult<T> {
    return CacheResult(
      System.currentTimeMillis(),
      value,
      SourceType.REMOTE
    )
  }
}
