/*
 * Loads drawables from res URIs through ResourceSubscriber; the requested width and height are
 * ignored.
 */
package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * 使用 BitmapFactory 库实现的图片加载能力
 */
class ResourceLoader: DrawableLoader {
    /**
     * Copied into BitmapFactory.Options.inScaled, which lets decoding scale the image to the
     * display density.
     */
    internal val inScaled = true

    override fun load(uri: Uri, width: Int, height: Int, config: Bitmap.Config): io.reactivex.Observable<Drawable> {
        return io.reactivex.Observable.create(ResourceSubscriber(this, uri, config))
    }

    override fun handles(uri: Uri): Boolean {
        return uri.scheme == "res"
    }

}
