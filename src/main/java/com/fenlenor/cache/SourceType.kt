/*
 * Where a CacheResult's value came from: memory, disk or remote.
 */
package com.fenlenor.cache

/** 结果数据来源类型 */
enum class SourceType {
  MEMORY,
  DISK,
  REMOTE
}
