/*
 * A Cache that never holds anything, while reporting success for every write and removal.
 */
package com.fenlenor.cache

class NoOpCache<T> : Cache<T> {
  override fun get(key: String): T? = null

  override fun remove(key: String): Boolean = true

  override fun put(key: String, value: T): Boolean = true
}
