/*
 * Cache tiers a result may use: none, memory, disk or both.
 */
package com.fenlenor.cache

/** 缓存类型 */
enum class CacheType {
  NONE,
  MEMORY,
  DISK,
  BOTH
}
