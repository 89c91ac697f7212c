/*
 * Replaces one exact ARGB color with another across a whole bitmap, returning a new bitmap of the
 * same size and config and leaving the input unchanged.
 */
package com.fenlenor.image

import android.graphics.Bitmap

internal class ColorReplaceTransformation(
    private val oldColor: Int,
    private val newColor: Int
) : BitmapOperation {
    override fun transform(bitmap: Bitmap): Bitmap {
        // One int per pixel, row by row; the stride equals the width, so rows pack with no gaps.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            // Only pixels of the old color change; transparent ones stay transparent.
            if (pixels[i] == oldColor) {
                pixels[i] = newColor
            }
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, bitmap.config)
    }
}
