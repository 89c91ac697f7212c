/*
 * Adds a rotation about a pivot to a Matrix that is built up step by step.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Matrix

internal class RotateMatrixTransformation(
    private val degrees: Float,
    private val pivotX: Float,
    private val pivotY: Float
) : MatrixTransformation {

    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one, so a pivot of 0
     * still means the left or top edge.
     */
    override fun transformMatrix(matrix: Matrix, bitmap: Bitmap) {
        // The sentinel pivot value selects the bitmap's centre.
        val rPivotX = if (pivotX == Float.MIN_VALUE) bitmap.width / 2F else pivotX
        val rPivotY = if (pivotY == Float.MIN_VALUE) bitmap.height / 2F else pivotY
        // postRotate applies the rotation after whatever earlier steps already put in the matrix.
        matrix.postRotate(degrees, rPivotX, rPivotY)
    }
}
