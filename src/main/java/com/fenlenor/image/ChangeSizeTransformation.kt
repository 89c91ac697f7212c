/*
 * Resizes a bitmap by adding a ScaleTransformation to the chain's tail RotateOperation and
 * applying the chain.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import com.fenlenor.image.TransformChain.Transforms

/**
 * 改变原图分辨率
 */
class ChangeSizeTransformation internal constructor(
    private val width: Int,
    private val height: Int,
    private val mode: Int
) : Transformation {
    /**
     * Width, height and mode all enter the id, which keeps differently sized results apart in
     * cache keys.
     */
    override val id get() = "changeSize_width-${width}_height-${height}_mode-$mode"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        return Transforms.wrap(srcBitmap).resize(width, height, mode).apply()
    }
}
