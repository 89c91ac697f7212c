/*
 * Loads http and https images through OkHttp. load builds a GET request for the uri and turns the
 * call into a Single with toSingle. It then maps the response to a drawable with
 * OkHttpResponseDecoder.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.fenlenor.http.toSingle
import java.util.concurrent.TimeUnit

/**
 * 使用 okhttp3 实现的加载 http 开头的图片
 *
 */
class OkHttpDrawableLoader(
    connectTimeoutInMillis: Long = 5000 ,
    readTimeoutInMillis: Long = 15000 ,
    writeTimeoutInMillis: Long = 15000
): DrawableLoader {
    /**
     * One client is built per loader instance, using the constructor's timeouts in milliseconds.
     */
    private val client = okhttp3.OkHttpClient.Builder()
        .connectTimeout(connectTimeoutInMillis, TimeUnit.MILLISECONDS)
        .readTimeout(readTimeoutInMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeoutInMillis, TimeUnit.MILLISECONDS)
        .build()

    /**
     * width, height and config are used only by OkHttpResponseDecoder, which passes them on to
     * BitmapDecoder.
     */
    override fun load(uri: Uri, width: Int, height: Int, config: Bitmap.Config): io.reactivex.Observable<Drawable> {
        return okhttp3.Request.Builder()
            .get()
            .url(uri.toString())
            .build()
            .let{ client.newCall(it) }
            .toSingle()
            .toObservable()
            .map(OkHttpResponseDecoder(width, height, config, uri))
    }

    override fun handles(uri: Uri): Boolean {
        return uri.scheme == "http" || uri.scheme == "https"
    }

}
