/*
 * A Cache backed by a DiskLruCache, with values turned into bytes by the given Serializer.
 */
package com.fenlenor.cache

import com.jakewharton.disklrucache.DiskLruCache
import java.io.File

/**
 * Disk cache implementation.
 */
class DiskCache<T>(directory: File, maxSize: Long, private val serializer: Serializer<T>) : Cache<T> {

  /**
   * The cache is opened on first access, with app version 1 and one value file per entry.
   */
  private val diskLruCache by lazy { DiskLruCache.open(directory, 1, 1, maxSize) }

  override fun get(key: String): T? {
    val snapshot = diskLruCache.get(key)
    // A key with no snapshot returns null.
    val inputStream = snapshot?.getInputStream(0) ?: return null

    inputStream.use {
      val buffer = it.readBytes()
      return serializer.deserialize(buffer)
    }
  }

  override fun remove(key: String): Boolean {
    return diskLruCache.remove(key)
  }

  override fun put(key: String, value: T): Boolean {
    val buffer = serializer.serialize(value)
    if (buffer.isEmpty()) {
      return false
    }
    // edit returns null while another edit of the same key is open, so put then reports false.
    val editor = diskLruCache.edit(key) ?: return false
    editor.newOutputStream(0)?.use {
      it.write(buffer)
      it.flush()
    }
    // Until commit, the entry is not visible to get.
    editor.commit()
    return true
  }

}
