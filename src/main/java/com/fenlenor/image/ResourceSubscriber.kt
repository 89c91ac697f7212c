/*
 * Decodes an app resource named by the numeric path of a res URI into a BitmapDrawable. It uses an
 * Options borrowed from BitmapDecoder's pool and emits the drawable once, or reports the failure.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import com.fenlenor.util.AppContext

internal class ResourceSubscriber (val loader: ResourceLoader, val uri: Uri, val config: Bitmap.Config): io.reactivex.ObservableOnSubscribe<Drawable>{
    override fun subscribe(em: io.reactivex.ObservableEmitter<Drawable>) {
        try {
            val resources = AppContext.getApplication().resources
            // Example: a path of /123 gives resource id 123; a non-numeric path throws
            // NumberFormatException, which is caught below.
            val resId = uri.path?.removePrefix("/")?.toInt()
                ?: throw IllegalArgumentException("$uri 不符合从 res 加载图片的格式")
            val options = BitmapDecoder.getOptionsPool().acquire()
            options.inScaled = loader.inScaled
            options.inPreferredConfig = config
            // A null result fails at bitmap.width, and that exception reaches em.onError below.
            val bitmap = BitmapFactory.decodeResource(resources, resId, options)
            // Returned to the pool as soon as decoding ends, before the bitmap is used.
            BitmapDecoder.getOptionsPool().release(options)

            val drawable = BitmapDrawable(resources, bitmap)
            drawable.bounds = Rect(0, 0, bitmap.width, bitmap.height)
            em.onNext(drawable)
            em.onComplete()
        }catch (e: Exception) {
            em.onError(e)
        }
    }

}
