/*
 * Wraps the bitmap in a TransformChain, adds a single BorderOperation with the given color and
 * width, and returns the chain's output.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import com.fenlenor.image.TransformChain.Transforms

/**
 * 绘制边框
 */
class BorderTransformation internal constructor(private val borderColor: Int, private val borderWidth: Float) : Transformation {
    /**
     * Color and width both enter the id, so borders that differ in either value get distinct cache
     * keys.
     */
    override val id get() = "border_color-${borderColor}_borderWidth-$borderWidth"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        val chain = Transforms.wrap(srcBitmap)
        chain.operations.add(BorderOperation(borderColor = borderColor, borderWidth = borderWidth))
        return chain.apply()
    }
}
