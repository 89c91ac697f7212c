package com.fenlenor.image

import android.graphics.Bitmap

/**
 * 位图变换
 */
interface Transformation {
    /**
     * 转换实现
     */
    fun transform(srcBitmap: Bitmap): Bitmap

    /**
     * 转换对应的 id
     * 不同的 Transformation.id 对应不同的 Bitmap 转换
     * 相同 Transformation.id 对应相同的 Bitmap 转换
     */
    val id: String
}
