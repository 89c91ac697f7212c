package com.fenlenor.cache

interface Cache<T> {

  /**
   * @return null indicating that the object was not found in cache.
   */
  fun get(key: String): T?

  /**
   *
   * remove cached object identified by provided key.
   *
   * @return true if operation was successful, false otherwise.
   */
  fun remove(key: String): Boolean

  /**
   * Returns false when nothing was stored, as DiskCache does for empty serialized bytes.
   */
  fun put(key: String, value: T): Boolean
}
