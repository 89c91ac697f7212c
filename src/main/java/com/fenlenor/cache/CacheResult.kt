/*
 * A value with its timestamp and its source; withSourceType returns a copy with a different
 * source.
 */
package com.fenlenor.cache

data class CacheResult<T>(
  val time: Long,
  val value: T,
  var sourceType: SourceType
) {

  fun withSourceType(sourceType: SourceType): CacheResult<T> {
    return CacheResult(time, value, sourceType)
  }

}
