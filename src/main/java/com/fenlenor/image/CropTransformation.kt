/*
 * Crops a bitmap to the given width and height through TransformChain.crop, using the gravity
 * stored in CropMode.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import com.fenlenor.image.TransformChain.Transforms

/**
 * 图片裁剪
 */
class CropTransformation internal constructor(
    private val cropWidth: Float,
    private val cropHeight: Float
) : Transformation {
    /**
     * CropMode.gravity is read on every id access, so the id uses whatever gravity is current at
     * that moment.
     */
    override val id get() = "crop_width-${cropWidth}_height-${cropHeight}_mode-${CropMode.gravity}"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        return Transforms.wrap(srcBitmap).crop(cropWidth, cropHeight, CropMode.gravity).apply()
    }
}
