/*
 * Decodes an image stream into a BitmapDrawable whose bounds match the bitmap, downsampling it
 * when a target width and height are given. decode borrows a BitmapFactory.Options from
 * OPTIONS_POOL through update. It uses that Options first for a bounds-only pass that picks
 * inSampleSize, then for the full decode. copyDefaultOptions copies the fields of an untouched
 * Options into a pooled one, so settings from an earlier decode do not carry over.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.fenlenor.util.AppContext
import com.fenlenor.util.SynchronizedObjectPool
import com.fenlenor.util.update
import java.io.InputStream
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 内存流图片解码
 */
object BitmapDecoder {
    /**
     * Never modified here; it only supplies the values that copyDefaultOptions copies.
     */
    private val DEFAULT_OPTIONS = BitmapFactory.Options()

    /**
     * Built with 5, a factory for new Options and copyDefaultOptions; ResourceSubscriber acquires
     * from and releases to this same pool through getOptionsPool.
     */
    private val OPTIONS_POOL = SynchronizedObjectPool<BitmapFactory.Options>(5, { BitmapFactory.Options() },{ copyDefaultOptions(it) })

    fun getOptionsPool(): SynchronizedObjectPool<BitmapFactory.Options> {
        return OPTIONS_POOL
    }
    /**
     * 将流解码为图标对象
     */
    fun decode(stream: InputStream, width: Int, height: Int, config: Bitmap.Config): Drawable {
        var bitmap: Bitmap? = null
        // The whole stream is read into memory because the bytes are decoded twice, once for
        // bounds and once for pixels.
        val data = stream.readBytes()
        update(OPTIONS_POOL) {
            it.inPreferredConfig = config
            it.inSampleSize = 1
            // With a non-positive width or height the bounds pass is skipped and the image is
            // decoded at full size.
            if(width > 0 && height > 0) {
                it.inJustDecodeBounds = true

                BitmapFactory.decodeByteArray(data, 0, data.size, it)

                // Example: a 1000x600 image for 200x200 gives min(5, 3) = 3. Each ratio is
                // rounded, so a 300x50 image for 200x200 gives min(2, 0) = 0, which BitmapFactory
                // treats the same as 1.
                if (it.outWidth > width || it.outHeight > height) {
                    //按宽高缩放比中较小的一个取采样率
                    it.inSampleSize =
                        min(
                            (it.outWidth * 1.0f / width).roundToInt(),
                            (it.outHeight * 1.0f / height).roundToInt()
                        )
                }

                // Must be cleared before the second decode, which would otherwise return null and
                // end in the exception below.
                it.inJustDecodeBounds = false
            }

            bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, it)
        }

        val b = bitmap ?: throw NullPointerException("bitmap is null")

        val resources = AppContext.getApplication().resources
        val drawable = BitmapDrawable(resources, b)
        drawable.bounds = Rect(0, 0, b.width, b.height)
        return drawable
    }

    fun copyDefaultOptions(target: BitmapFactory.Options) {
        target.inBitmap = DEFAULT_OPTIONS.inBitmap

        target.inMutable = DEFAULT_OPTIONS.inMutable

        target.inJustDecodeBounds = DEFAULT_OPTIONS.inJustDecodeBounds

        target.inSampleSize = DEFAULT_OPTIONS.inSampleSize

        target.inPreferredConfig = DEFAULT_OPTIONS.inPreferredConfig

        target.inPremultiplied = DEFAULT_OPTIONS.inPremultiplied

        target.inDither = DEFAULT_OPTIONS.inDither

        target.inDensity = DEFAULT_OPTIONS.inDensity

        target.inTargetDensity = DEFAULT_OPTIONS.inTargetDensity

        target.inScreenDensity = DEFAULT_OPTIONS.inScreenDensity

        target.inScaled = DEFAULT_OPTIONS.inScaled

        target.inPurgeable = DEFAULT_OPTIONS.inPurgeable

        target.inInputShareable = DEFAULT_OPTIONS.inInputShareable

        target.inPreferQualityOverSpeed = DEFAULT_OPTIONS.inPreferQualityOverSpeed

        target.outWidth = DEFAULT_OPTIONS.outWidth

        target.outHeight = DEFAULT_OPTIONS.outHeight

        target.outMimeType = DEFAULT_OPTIONS.outMimeType

        target.inTempStorage = DEFAULT_OPTIONS.inTempStorage

        target.mCancel = DEFAULT_OPTIONS.mCancel

        if (Build.VERSION.SDK_INT >= 26) {
            target.inPreferredColorSpace = DEFAULT_OPTIONS.inPreferredColorSpace

            target.outColorSpace = DEFAULT_OPTIONS.outColorSpace

            target.outConfig = DEFAULT_OPTIONS.outConfig
        }
    }
}
