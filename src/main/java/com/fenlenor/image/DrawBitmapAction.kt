/*
 * Paint action that draws a border around a bitmap. It draws the bitmap and recolours everything
 * on the canvas to borderColor. It then draws a copy shrunk by borderWidth on each side, centred,
 * and recycles that copy.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff

internal class DrawBitmapAction(
    private val self: BorderOperation,
    private val canvas: Canvas,
    private val bitmap: Bitmap
): (Paint) -> Unit {
    override fun invoke(paint: Paint) {
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        // SRC_IN keeps the existing alpha and replaces the colour, so the drawn shape becomes a
        // solid silhouette in borderColor.
        canvas.drawColor(self.borderColor, PorterDuff.Mode.SRC_IN)

        val newBitmap =
            TransformChain.wrap(bitmap)
            .resize(bitmap.width - self.borderWidth.toInt() * 2, bitmap.height - self.borderWidth.toInt() * 2, ScaleMode.fit)
            .apply()


        //将缩放的结果绘制
        canvas.drawBitmap(
            newBitmap,
            (bitmap.width - newBitmap.width) / 2f,
            (bitmap.height - newBitmap.height) / 2f,
            paint
        )

        //回收目标位图
        newBitmap.recycle()
    }
}
