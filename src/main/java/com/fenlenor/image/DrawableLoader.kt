package com.fenlenor.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * 图标加载接口，实现类主体可通过扩展该接口实现不同的资源加载
 *
 */
interface DrawableLoader {
    /**
     * 加载图标
     */
    fun load(uri: Uri, width: Int, height: Int, config: Bitmap.Config): io.reactivex.Observable<Drawable>

    /**
     * 该加载器是否支持该 uri 的加载
     */
    fun handles(uri: Uri): Boolean
}
