/*
 * One step of a bitmap transform chain: it takes a bitmap and returns the result.
 */
package com.fenlenor.image

import android.graphics.Bitmap

internal interface BitmapOperation {
    /**
     * May return the input bitmap itself rather than a new one.
     */
    fun transform(bitmap: Bitmap): Bitmap
}
