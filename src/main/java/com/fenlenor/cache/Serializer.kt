/*
 * Two-way conversion between a value and a byte array, used by the disk caches.
 */
package com.fenlenor.cache

interface Serializer<T> {
  fun serialize(value: T): ByteArray
  fun deserialize(bytes: ByteArray): T
}
