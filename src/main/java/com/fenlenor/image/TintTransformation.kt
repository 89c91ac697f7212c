/*
 * Paints every visible pixel in one colour through an SRC_IN colour filter, keeping each pixel's
 * alpha; the output is always ARGB_8888.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * 着色：保留原图的透明度，把所有可见像素画成指定颜色
 */
class TintTransformation internal constructor(private val tintColor: Int) : Transformation {
    /**
     * The id holds the colour as a signed decimal, so 0xFFFF0000 gives "tint_color--65536".
     */
    override val id get() = "tint_color-$tintColor"
    override fun transform(srcBitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        Canvas(output).drawBitmap(srcBitmap, 0f, 0f, paint)
        return output
    }
}
