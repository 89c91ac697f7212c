/*
 * Adds a ColorReplaceTransformation from a fixed source colour to the given target colour and runs
 * the chain.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Color
import com.fenlenor.image.TransformChain.Transforms

/**
 * 颜色替换
 */
class ColorChangeTransformation internal constructor(private val toColor: Int) : Transformation {
    /**
     * The source colour is always white, so only toColor differs between instances, but both
     * colours appear in the id.
     */
    private val fromColor = Color.WHITE
    override val id get() = "change_color_${fromColor}_to_$toColor"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        val chain = Transforms.wrap(srcBitmap)
        chain.operations.add(ColorReplaceTransformation(fromColor, toColor))
        return chain.apply()
    }
}
