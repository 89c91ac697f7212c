/*
 * Converts bitmaps to and from bytes: encode compresses to PNG in an in-memory stream, and decode
 * hands the whole array to BitmapFactory.
 */
package com.fenlenor.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

object BitmapSerializer : Serializer<Bitmap> {
  override fun deserialize(bytes: ByteArray) = decode(bytes)

  fun decode(bytes: ByteArray): Bitmap =
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

  override fun serialize(value: Bitmap) = encode(value)

  fun encode(bitmap: Bitmap): ByteArray {
    // A recycled bitmap yields an empty array, which DiskCache.put treats as nothing to store.
    if (bitmap.isRecycled) {
      return ByteArray(0)
    }
    return ByteArrayOutputStream().use { stream ->
      bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
      stream.flush()
      stream.toByteArray()
    }
  }

}
