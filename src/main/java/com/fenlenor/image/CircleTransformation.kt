/*
 * Adds a CircleCropOperation centred on the bitmap with a caller-given radius and returns the
 * chain's result.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import com.fenlenor.image.TransformChain.Transforms

/**
 * 绘制圆形
 */
class CircleTransformation(private val radius: Float) : Transformation {
    /**
     * Only the radius goes into the id, because the centre is derived from each bitmap.
     */
    override val id get() = "circle_$radius"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        val chain = Transforms.wrap(srcBitmap)
        chain.operations.add(CircleCropOperation(chain.bitmap.width / 2f, chain.bitmap.height / 2f, radius))
        return chain.apply()
    }
}
