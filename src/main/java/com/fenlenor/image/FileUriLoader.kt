/*
 * DrawableLoader for file-scheme URIs. load only wraps a FileStreamSource in Observable.create, so
 * no file is read until something subscribes.
 */
package com.fenlenor.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import io.reactivex.Observable

/**
 * 添加对文件类型uri的支持，借助[decode]加载
 */
object FileUriLoader : DrawableLoader {
    override fun handles(uri: Uri): Boolean {
        // A URI with a null scheme compares unequal here and is rejected.
        return uri.scheme == ContentResolver.SCHEME_FILE
    }

    override fun load(
        uri: Uri,
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Observable<Drawable> = Observable.create(FileStreamSource(uri, width, height, config))
}
