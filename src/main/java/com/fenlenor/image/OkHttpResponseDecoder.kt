package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * okhttp 网络请求得到的图片数据解码
 */
internal class OkHttpResponseDecoder(val width: Int, val height: Int, val config: Bitmap.Config, val uri: Uri): io.reactivex.functions.Function<okhttp3.Response, Drawable> {
    override fun apply(t: okhttp3.Response) = t.decode()

    /**
     * Throws with the response code when isSuccessful() is false, and throws when no body stream is
     * available.
     */
    private fun okhttp3.Response.decode(): Drawable {
        if(!isSuccessful())
            throw IllegalStateException("responseCode ${code()}").also { body()?.close() }
        // use closes the stream even when decoding throws.
        return body()?.byteStream()?.use{
            BitmapDecoder.decode(it, width, height, config)
        }
        ?: throw IllegalStateException("$uri 返回图片数据为空")
    }
}
