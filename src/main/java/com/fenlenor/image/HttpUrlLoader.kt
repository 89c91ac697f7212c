/*
 * Loads http and https images with HttpURLConnection. load only wraps an HttpUrlSubscriber in an
 * Observable, so no request is made until subscription.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * 使用 HttpUrlConnection 实现的加载 http 图片
 */
class HttpUrlLoader : DrawableLoader {
    /** 连接超时时间 */
    internal val connectTimeoutMs: Int = 5000 //5 seconds

    /** 读取超时时间 */
    internal val readTimeoutMs: Int = 15000 //15 seconds
    override fun load(uri: Uri, width: Int, height: Int, config: Bitmap.Config): io.reactivex.Observable<Drawable> {
        return io.reactivex.Observable.create(HttpUrlSubscriber(this, uri, width, height, config))
    }

    override fun handles(uri: Uri): Boolean {
        // Compares the scheme exactly, so a null or upper-case scheme is not handled.
        return uri.scheme == "http" || uri.scheme == "https"
    }

}
