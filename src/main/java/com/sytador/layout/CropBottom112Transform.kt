package com.sytador.layout

import android.graphics.Bitmap
import com.fenlenor.extensions.dip
import com.fenlenor.image.CropMode
import com.fenlenor.image.TransformChain
import com.fenlenor.image.Transformation

class CropBottom112Transform : Transformation {

    override val id = "crop_bottom_112pt"

    /**
     * Keeps a 375dp by 112dp region anchored at the bottom of the source bitmap.
     */
    override fun transform(srcBitmap: Bitmap) = TransformChain.wrap(srcBitmap)
            .crop(dip(375f), dip(112f), CropMode.BOTTOM)
            .apply()
}
