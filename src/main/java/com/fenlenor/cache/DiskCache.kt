package com.fenlenor.cache

import com.b.a.a_2
import java.io.File

/**
 * Disk cache implementation.
 */
class DiskCache<T>(directory: File, maxSize: Long, private val serializer: Serializer<T>) : Cache<T> {

  /**
   * Opened lazily on first use, so constructing this cache does no disk work.
   */
  private val diskLruCache by lazy { a_2.a(directory, maxSize) }

  override fun get(key: String): T? {
    val snapshot = diskLruCache.a(key)
    // A missing entry returns null, meaning a cache miss.
    val inputStream = snapshot?.a?.get(0) ?: return null

    inputStream.use {
      val buffer = it.readBytes()
      return serializer.deserialize(buffer)
    }
  }

  override fun remove(key: String): Boolean {
    return diskLruCache.c(key)
  }

  override fun put(key: String, value: T): Boolean {
    val buffer = serializer.serialize(value)
    // Empty bytes mean the value could not be encoded, so nothing is written.
    if (buffer.isEmpty()) {
      return false
    }
    // Returns false when no editor is available for the key.
    val editor = diskLruCache.b(key) ?: return false
    editor.a()?.use {
      it.write(buffer)
      it.flush()
    }
    if (editor.c) {
      a_2.a(editor.e, editor, false)
      editor.e.c(editor.a.a)
    } else {
      a_2.a(editor.e, editor, true)
    }
    editor.d = true
    return true
  }

}
