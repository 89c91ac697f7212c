/*
 * Cuts a round piece out of a bitmap. A square canvas of side 2 * radius gets a circle, then the
 * source region around the centre is drawn over it with SRC_IN, so only the circle keeps pixels.
 * The pooled paint is used for both draws.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.fenlenor.util.update

/**
 * Crops a circle of the given radius centred at centerX, centerY into a square bitmap of side 2 *
 * radius.
 */
internal class CircleCropOperation(
    private val centerX: Float,
    private val centerY: Float,
    private val radius: Float
) : BitmapOperation {

    override fun transform(bitmap: Bitmap): Bitmap {
        val config = bitmap.config
        // The side is 2 * radius truncated, so a radius of 10.6 gives a 21x21 output.
        val output = Bitmap.createBitmap(radius.times(2).toInt(), radius.times(2).toInt(), config)
        val canvas = Canvas(output)
        update(TransformChain.paintPool) {
            // The circle must be drawn first: SRC_IN keeps the bitmap's pixels only where this
            // circle is painted.
            canvas.drawCircle(radius, radius, radius, it)
            it.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val r = Rect()
            // Clamping at 0 keeps the full width, so near the left or top edge the region is moved
            // inward rather than centred; centerX 10 with radius 20 reads columns 0 to 40.
            r.left = Math.max(centerX - radius, 0F).toInt()
            r.top = Math.max(centerY - radius, 0F).toInt()
            // Near the edges the source rect can be smaller than the output; drawBitmap scales it
            // to fill the destination.
            r.right = Math.min(bitmap.width, r.left + radius.times(2).toInt())
            r.bottom = Math.min(bitmap.height, r.top + radius.times(2).toInt())
            // For example, with width 100, centerX 90 and radius 20, source columns 70 to 100 are
            // stretched over these 40 pixels.
            val rect = RectF(0F, 0F, radius.times(2).toInt().toFloat(), radius.times(2).toInt().toFloat())
            canvas.drawBitmap(bitmap, r, rect, it)
        }
        return output
    }
}
