/*
 * Makes a bitmap of the same size and config, then hands DrawBitmapAction this operation, the
 * canvas and the source to draw the border, using a paint from TransformChain.paintPool.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Canvas
import com.fenlenor.util.update

/**
 * 绘制边框：先画出边框颜色的剪影，再把缩小 borderWidth 的原图居中画在上面
 */
internal class BorderOperation(
    internal val borderColor: Int,
    internal val borderWidth: Float
) : BitmapOperation {

    override fun transform(bitmap: Bitmap): Bitmap {
        // The output keeps the source size and config; the border is drawn inside it.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(output)
        update(TransformChain.paintPool, DrawBitmapAction(this, canvas, bitmap))
        return output
    }
}
