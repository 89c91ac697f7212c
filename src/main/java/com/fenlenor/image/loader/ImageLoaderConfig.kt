/*
 * Global loading defaults. global can be replaced as a whole, while each config's fields are
 * read-only.
 */
package com.fenlenor.image.loader

import android.graphics.Bitmap

/**
 * 图片加载的全局默认配置，新请求的参数从 [global] 取初值
 */
class ImageLoaderConfig(
    val bitmapConfig: Bitmap.Config,
    val memoryCacheStrategy: CacheStrategy,
    val diskCacheStrategy: CacheStrategy
) {
    companion object {
        var global = ImageLoaderConfig(Bitmap.Config.ARGB_8888, CacheStrategy.ALL, CacheStrategy.ALL)
    }
}
