/*
 * Adds a CircleCropOperation centred on the bitmap, using half the shorter side as the radius,
 * then runs the chain.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import com.fenlenor.image.TransformChain.Transforms

/**
 * 圆形裁剪
 */
class CircleCropTransformation internal constructor() : Transformation {
    override val id get() = "circle"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        return Transforms.wrap(srcBitmap).run {
            // The shorter side sets the diameter: a 200x100 bitmap gives centre (100, 50) and
            // radius 50.
            val r = Math.min(bitmap.width, bitmap.height)
            operations.add(CircleCropOperation(bitmap.width / 2f, bitmap.height / 2f, r / 2f))
            this
        }.apply()
    }
}
