/*
 * Cuts a rectangle out of a bitmap. The rectangle is either the given cropRect or one built from
 * width, height and the gravity flags. It is then moved and shrunk to lie inside the bitmap, and
 * its pixels are copied into a new bitmap of exactly that size; when the rectangle covers the
 * whole bitmap, the input itself is returned.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.fenlenor.util.update
import kotlin.math.abs
import kotlin.math.min

internal class CropOperation(
    private val cropRect: Rect = Rect(),
    private val width: Float = -1F,
    private val height: Float = -1F,
    private val gravity: Int = -1
) : BitmapOperation {

    override fun transform(bitmap: Bitmap): Bitmap {
        // An empty cropRect means the area comes from width, height and gravity instead.
        val crop = if (cropRect.isEmpty()) {
            // Width and height are capped at the bitmap's size. For example, a 100x50 bitmap with
            // width 40, height 80 and gravity CENTER_HORIZONTAL or BOTTOM gives left 30, top 0 and
            // a 40x50 crop.
            val realWidth = min(width, bitmap.width.toFloat())
            val realHeight = min(height, bitmap.height.toFloat())
            Rect().apply {
                left = when {
                    // Flags are tested in order, so LEFT wins over CENTER_HORIZONTAL and RIGHT;
                    // gravity -1 has every bit set and picks LEFT and TOP.
                    gravity and CropMode.LEFT == CropMode.LEFT -> 0
                    gravity and CropMode.CENTER_HORIZONTAL == CropMode.CENTER_HORIZONTAL -> ((bitmap.width - realWidth) / 2F).toInt()
                    gravity and CropMode.RIGHT == CropMode.RIGHT -> bitmap.width - realWidth.toInt()
                    else -> ((bitmap.width - realWidth) / 2F).toInt()
                }
                // With no flag on an axis, as with gravity 0, the else branch centres the crop on
                // that axis.
                top = when {
                    gravity and CropMode.TOP == CropMode.TOP -> 0
                    gravity and CropMode.CENTER_VERTICAL == CropMode.CENTER_VERTICAL -> ((bitmap.height - realHeight) / 2F).toInt()
                    gravity and CropMode.BOTTOM == CropMode.BOTTOM -> bitmap.height - realHeight.toInt()
                    else -> ((bitmap.height - realHeight) / 2F).toInt()
                }
                right = left + realWidth.toInt()
                bottom = top + realHeight.toInt()
            }
        } else {
            // The given cropRect is used by reference, so the adjustments below change it in place
            // for later calls.
            cropRect
        }

        // Move and shrink the crop rectangle so it stays inside the bitmap.
        if (crop.left < 0) crop.offset(abs(crop.left), 0)
        if (crop.top < 0) crop.offset(0, abs(crop.top))
        // A crop wider than the bitmap is first cut down to the bitmap's width.
        if (crop.width() > bitmap.width) crop.right = crop.left + bitmap.width
        if (crop.height() > bitmap.height) crop.bottom = crop.top + bitmap.height
        // For example, cropRect (-10, 5, 50, 55) on a 40x40 bitmap moves right to (0, 5, 60, 55),
        // is cut to (0, 5, 40, 45), then moves up 5 to (0, 0, 40, 40), and the input is returned.
        if (crop.right > bitmap.width) {
            crop.offset(min(bitmap.width - crop.right, -crop.left), 0)
            // Trims whatever still lies past the right edge after the shift.
            if (crop.right > bitmap.width) crop.right = bitmap.width
        }
        if (crop.bottom > bitmap.height) {
            crop.offset(0, min(bitmap.height - crop.bottom, -crop.top))
            if (crop.bottom > bitmap.height) crop.bottom = bitmap.height
        }
        // A crop covering the whole bitmap returns the input itself, not a copy.
        if (crop.left == 0
            && crop.top == 0
            && crop.width() == bitmap.width
            && crop.height() == bitmap.height
        ) return bitmap

        // The copy keeps the source config and is exactly the crop's size.
        val cropped = Bitmap.createBitmap(crop.width(), crop.height(), bitmap.config)
        val canvas = Canvas(cropped)
        update(TransformChain.paintPool) {
            val desRect = Rect(0, 0, crop.width(), crop.height())
            // Source and destination rects have equal size, so the pixels are copied without
            // scaling.
            canvas.drawBitmap(bitmap, crop, desRect, it)
        }
        return cropped
    }
}
