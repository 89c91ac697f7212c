/*
 * Clips a bitmap to a rounded rectangle. A path the size of the bitmap, shaped by radii, is handed
 * to MaskDraw with the canvas and the source under a pooled paint, and the new bitmap of the same
 * size is returned.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.fenlenor.util.update

/**
 * 圆角裁剪：[radii] 为四个角的 x、y 半径，顺序为左上、右上、右下、左下（同 GradientDrawable）
 */
internal class RoundOperation : BitmapOperation {

    /**
     * radii starts all zero, which gives square corners until callers fill it.
     */
    val radii = FloatArray(8)

    override fun transform(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(output)
        val path = Path()
        path.addRoundRect(RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat()), radii, Path.Direction.CW)
        update(TransformChain.paintPool, MaskDraw(canvas, path, bitmap))
        return output
    }
}
