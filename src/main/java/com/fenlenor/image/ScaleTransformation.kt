/*
 * Scales a matrix so a bitmap meets a target size under one of the ScaleMode rules. postScale
 * appends the scale after any steps already in the matrix.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Matrix

internal class ScaleTransformation(
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val scaleType: Int
) : MatrixTransformation {

    private val scale: Float = -1F

    private constructor() : this(-1, -1, -1)

    override fun transformMatrix(matrix: Matrix, bitmap: Bitmap) {
        if (scale > 0) {
            matrix.postScale(scale, scale)
            return
        }
        // The 1.0f factor forces float division. For example, a 200x100 bitmap into 100x100 gives
        // 0.5 and 1.0.
        val fitWidthScale = targetWidth * 1.0f / bitmap.width
        val fitHeightScale = targetHeight * 1.0F / bitmap.height
        when {
            scaleType == ScaleMode.cover -> {
                // The larger factor fills the target and lets the other axis overflow: 1.0 keeps
                // 200x100.
                val maxScale = Math.max(fitWidthScale, fitHeightScale)
                matrix.postScale(maxScale, maxScale)
            }
            scaleType == ScaleMode.fit -> {
                // The smaller factor fits inside the target: 0.5 gives 100x50.
                val minScale = Math.min(fitWidthScale, fitHeightScale)
                matrix.postScale(minScale, minScale)
            }
            scaleType == ScaleMode.fitWidth -> {
                matrix.postScale(fitWidthScale, fitWidthScale)
            }
            scaleType == ScaleMode.fitHeight -> {
                matrix.postScale(fitHeightScale, fitHeightScale)
            }
            else -> {
                // Stretch and any unknown code scale each axis on its own: 0.5 by 1.0 gives
                // exactly 100x100.
                matrix.postScale(fitWidthScale, fitHeightScale)
            }
        }
    }

}
