/*
 * Loads drawables for asset-scheme URIs; decoding runs in an AssetImageSource only when the
 * returned Observable is subscribed.
 */
package com.fenlenor.image

import io.reactivex.Observable
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

object AssetUriLoader: DrawableLoader {
    override fun handles(uri: Uri): Boolean {
        return uri.scheme == "asset"
    }

    override fun load(uri: Uri, width: Int, height: Int, config: Bitmap.Config): Observable<Drawable> {
        return Observable.create(AssetImageSource(uri, width, height, config))
    }

}
