/*
 * Runs an ordered list of BitmapOperation steps over a source bitmap. wrap starts a chain, then
 * resize, crop or direct additions queue steps, and apply executes them. resize shares a trailing
 * RotateOperation, while crop always appends a new step.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.Paint
import com.fenlenor.util.ObjectPool

/**
 * 图片修改
 */
class TransformChain private constructor(val bitmap: Bitmap) {

    internal val operations = mutableListOf<BitmapOperation>()

    /**
     * 修改图片大小
     */
    fun resize(width: Int, height: Int, mode: Int) = apply {
        getOrAddTailOperation().transforms.add(ScaleTransformation(width, height, mode))
    }

    /**
     * 图片裁剪
     */
    fun crop(cropWidth: Float, cropHeight: Float, gravity: Int) = apply {
        operations.add(
            CropOperation(
                width = cropWidth,
                height = cropHeight,
                gravity = gravity
            )
        )
    }

    /**
     * 获取或创建最后一个操作
     */
    internal fun getOrAddTailOperation(): RotateOperation {
        // A RotateOperation is reused only when it is last in the list; otherwise a new one is
        // appended.
        val operation = operations.lastOrNull() as? RotateOperation
        if (operation != null) {
            return operation
        }
        return RotateOperation().also { operations.add(it) }
    }

    /**
     * 执行一系列的修改
     */
    fun apply(): Bitmap {
        // Start with first and just transform subsequent bitmaps.
        // 创建临时对象，修改图片
        var previous = bitmap
        // Each step consumes the previous output. With steps A then B on source S, producing a
        // then b, a is recycled, S is kept and b is returned; with no steps, S itself is returned.
        operations.forEach {
            val current = it.transform(previous)
            // 如果操作前后图片没有改变或是原图，不需要回收
            if (current != previous && previous != bitmap) {
                previous.recycle()
            }
            previous = current
        }
        return previous
    }

    companion object Transforms {
        // 图片处理画笔池
        val paintPool = ObjectPool<Paint>(3, PaintFactory, PaintReset)

        // 包装原图，开始一组修改
        fun wrap(srcBitmap: Bitmap) = TransformChain(srcBitmap)
    }
}
