/*
 * Stores drawables through BitmapSerializer; only a BitmapDrawable's bitmap is encoded.
 */
package com.fenlenor.cache

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.fenlenor.util.AppContext

object DrawableSerializer : Serializer<Drawable> {
  override fun deserialize(bytes: ByteArray): Drawable {
    val bitmap = BitmapSerializer.decode(bytes)
    val drawable = BitmapDrawable(AppContext.getApplication().resources, bitmap)
    // The bounds match the decoded bitmap, so the drawable draws at its natural size.
    drawable.bounds = Rect(0, 0, bitmap.width, bitmap.height)
    return drawable
  }

  override fun serialize(value: Drawable): ByteArray {
    return if (value is BitmapDrawable) {
      BitmapSerializer.encode(value.bitmap)
    } else {
      // Other drawable types give an empty array, so DiskCache skips them.
      ByteArray(0)
    }
  }
}
