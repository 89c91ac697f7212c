/*
 * Loads drawables for content-scheme URIs; each subscription to the returned Observable runs a
 * ContentStreamSource that reads the URI through the content resolver.
 */
package com.fenlenor.image

import io.reactivex.Observable
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri

object ContentUriLoader:DrawableLoader {
    override fun load(uri: Uri, width: Int, height: Int, config: Bitmap.Config): Observable<android.graphics.drawable.Drawable> {
        return Observable.create(ContentStreamSource(uri, width, height, config))
    }

    override fun handles(uri: Uri): Boolean {
        return uri.scheme== ContentResolver.SCHEME_CONTENT
    }
}
