/*
 * Sets every entry of a RoundOperation's radii to the given radius and runs the chain.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import com.fenlenor.image.TransformChain.Transforms

/**
 * 绘制圆角
 */
class RoundTransformation(private val radius: Float) : Transformation {
    /**
     * The id depends only on the radius, so all corners share one value.
     */
    override val id get() = "round_$radius"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        val chain = Transforms.wrap(srcBitmap)
        val operation = chain.run {
            // A freshly wrapped chain has no operations, so this branch always creates and appends
            // a new RoundOperation.
            operations.lastOrNull() as? RoundOperation ?: RoundOperation().apply {
                operations.add(this)
            }
        }
        operation.apply {
            radii.indices.forEach {
                radii[it] = radius
            }
        }
        return chain.apply()
    }
}
