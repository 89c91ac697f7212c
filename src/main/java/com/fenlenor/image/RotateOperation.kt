/*
 * Combines each MatrixTransformation into one Matrix and applies it in a single filtered
 * createBitmap call.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * 矩阵变换操作：按顺序把 [transforms] 合并到同一个 Matrix，一次生成新位图
 */
internal class RotateOperation : BitmapOperation {

    val transforms = mutableListOf<MatrixTransformation>()

    override fun transform(bitmap: Bitmap): Bitmap {
        // Nothing to apply: the input itself is returned.
        if (transforms.isEmpty()) return bitmap
        val matrix = Matrix()
        transforms.forEach { it.transformMatrix(matrix, bitmap) }
        // The result spans the transformed bounds, so rotating a 100x50 bitmap by 90 degrees gives
        // a 50x100 bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
