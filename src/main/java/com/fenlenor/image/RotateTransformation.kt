/*
 * Adds a RotateMatrixTransformation with a fixed angle to the chain's tail RotateOperation and
 * applies the chain.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import com.fenlenor.image.TransformChain.Transforms

/**
 * 旋转
 */
class RotateTransformation : Transformation {
    /**
     * The angle is fixed, so every instance shares the id "rotate_180.0".
     */
    private val degrees = 180f
    override val id get() = "rotate_$degrees"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        val chain = Transforms.wrap(srcBitmap)
        chain.getOrAddTailOperation()
            .transforms
            .add(RotateMatrixTransformation(degrees, Float.MIN_VALUE, Float.MIN_VALUE))
        return chain.apply()
    }
}
