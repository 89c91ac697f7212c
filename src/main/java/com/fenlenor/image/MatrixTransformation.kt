/*
 * Lets a transformation add its step to a matrix, given the bitmap.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Matrix

internal interface MatrixTransformation {
    fun transformMatrix(matrix: Matrix, bitmap: Bitmap)
}
