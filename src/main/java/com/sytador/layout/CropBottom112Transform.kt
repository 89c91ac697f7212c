/*
 * Image transformation that crops the source bitmap to 375 by 112 dp, converted to pixels, keeping
 * the bottom part; its id is a fixed string.
 */
package com.sytador.layout

import android.graphics.Bitmap
import com.fenlenor.extensions.dipToPx
import com.fenlenor.image.CropMode
import com.fenlenor.image.TransformChain
import com.fenlenor.image.Transformation

class CropBottom112Transform : Transformation {

    override val id = "crop_bottom_112pt"

    override fun transform(srcBitmap: Bitmap) = TransformChain.wrap(srcBitmap)
            .crop(375.dipToPx.toFloat(), 112.dipToPx.toFloat(), CropMode.BOTTOM)
            .apply()
}
