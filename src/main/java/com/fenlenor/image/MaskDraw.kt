/*
 * Clips a bitmap to a path. The path is painted first, then the bitmap is drawn with SRC_IN, so
 * only its pixels over the painted path remain.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

internal class MaskDraw(
    private val canvas: Canvas,
    private val path: Path,
    private val source: Bitmap
) : (Paint) -> Unit {
    override fun invoke(paint: Paint) {
        canvas.drawPath(path, paint)
        // The xfermode stays set on the caller's paint after this call.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, 0F, 0F, paint)
    }
}
