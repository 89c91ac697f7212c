/*
 * On subscription, opens the asset named by the URI path, decodes it with BitmapDecoder at the
 * given width, height and config, and emits the Drawable once before completing. The asset stream
 * is closed after decoding.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.fenlenor.util.AppContext
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 从Asset加载图片
 */
internal class AssetImageSource(
    private val uri: Uri,
    private val width: Int,
    private val height: Int,
    private val config: Bitmap.Config
) : ObservableOnSubscribe<Drawable> {

    override fun subscribe(emitter: ObservableEmitter<Drawable>) {
        try {
            // A URI without a path throws here, and the catch below turns that into onError
            // instead of a crash.
            val path = uri.path ?: throw IllegalArgumentException("$uri 不符号从 Asset 加载图片的格式")
            val drawable = AppContext.getApplication().assets.open(path).use {
                BitmapDecoder.decode(it, width, height, config)
            }
            emitter.onNext(drawable)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
