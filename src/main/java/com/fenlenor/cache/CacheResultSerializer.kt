/*
 * Wraps a value serializer with a timestamp header. The layout is an 8-byte DataOutput long for
 * the time, followed by the value's bytes up to the end. Decoding always labels the result
 * SourceType.DISK, whatever source type was encoded.
 */
package com.fenlenor.cache

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

class CacheResultSerializer<T>(private val valueSerializer: Serializer<T>) : Serializer<CacheResult<T>> {
  override fun deserialize(bytes: ByteArray) = decodeResult(bytes)

  override fun serialize(value: CacheResult<T>) = encodeResult(value)

  private fun decodeResult(bytes: ByteArray): CacheResult<T> {
    return ByteArrayInputStream(bytes).use { byteArrayInputStream ->
      DataInputStream(byteArrayInputStream).use { dataInputStream ->
        val time = dataInputStream.readLong()
        // readBytes takes everything after the long, so the value needs no length prefix.
        val value = valueSerializer.deserialize(dataInputStream.readBytes())
        CacheResult(time, value, SourceType.DISK)
      }
    }
  }

  private fun encodeResult(result: CacheResult<T>): ByteArray {
    val valueBytes = valueSerializer.serialize(result.value)
    // An empty value stays empty, without a time header, so DiskCache.put declines to store it.
    if (valueBytes.isEmpty()) {
      return valueBytes
    }
    return ByteArrayOutputStream().use { byteArrayOutputStream ->
      DataOutputStream(byteArrayOutputStream).use { dataOutputStream ->
        dataOutputStream.writeLong(result.time)
        dataOutputStream.write(valueSerializer.serialize(result.value))
      }
      // This runs after the inner use block has closed, and so flushed, the DataOutputStream.
      byteArrayOutputStream.toByteArray()
    }

  }
}
