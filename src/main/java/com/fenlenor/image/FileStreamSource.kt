/*
 * On subscription, resolves the URI to a file path with getUriRealPath, decodes the file stream
 * with BitmapDecoder at the given size and config, and emits one Drawable before completing. The
 * stream is closed after decoding.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.fenlenor.extensions.getUriRealPath
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.FileInputStream

/**
 * 通过文件流获取图片
 */
internal class FileStreamSource(
    private val uri: Uri,
    private val width: Int,
    private val height: Int,
    private val config: Bitmap.Config
) : ObservableOnSubscribe<Drawable> {

    override fun subscribe(emitter: ObservableEmitter<Drawable>) {
        try {
            // A failure to resolve or open the file is caught below and passed to onError.
            val file = getUriRealPath(uri)
            val drawable = FileInputStream(file).use {
                BitmapDecoder.decode(it, width, height, config)
            }
            emitter.onNext(drawable)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
