/*
 * Holds the settings for one image load: source, target, size, bitmap config, placeholder and
 * error drawables, cache strategies and callbacks. Each setting is a PropertyDelegate with a
 * default, some taken from ImageLoaderConfig.global. The object is also a lifecycle observer that
 * only records destruction in an atomic flag, and detach unregisters it from the optional
 * lifecycle. Source and cache keys are lazy, so all inputs must be set before the first key is
 * read.
 */
package com.fenlenor.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

class ImageLoaderParams(
    private val lifecycle: Lifecycle?,
) : LifecycleEventObserver {

    private var enabled: Boolean = true

    /**
     * Flips to true once ON_DESTROY is seen and is never reset in this class.
     */
    internal val destroyed = AtomicBoolean(false)

    var priority: Int by PropertyDelegate(5)

    var sourceType: SourceType by PropertyDelegate(SourceType.DEFAULT)

    var res: String by PropertyDelegate("")

    var placeholderDrawableGetter: () -> Drawable by PropertyDelegate<() -> Drawable>(defaultDrawableGetter)

    var errorDrawableGetter: () -> Drawable by PropertyDelegate<() -> Drawable>(defaultDrawableGetter)

    var bitmapConfig: Bitmap.Config by PropertyDelegate(ImageLoaderConfig.global.bitmapConfig)

    var width: Int by PropertyDelegate(-1)

    var height: Int by PropertyDelegate(-1)

    private var memoryCacheStrategy: CacheStrategy by PropertyDelegate(
        ImageLoaderConfig.global.memoryCacheStrategy
    )

    private var diskCacheStrategy: CacheStrategy by PropertyDelegate(
        ImageLoaderConfig.global.diskCacheStrategy
    )

    private val callbackList = mutableListOf<LoadCallback>()

    /**
     * Same list object typed as read-only, not a copy, so callbacks added later through
     * addCallback appear here too.
     */
    internal val callbacks: List<LoadCallback> = callbackList

    var target: Target by PropertyDelegate<Target>(EmptyTarget)

    /**
     * Fixed on first read; changing res afterwards changes neither source nor the keys built from
     * it.
     */
    val source: String by lazy { res }

    val sourceCacheKey: String by lazy { source }

    /**
     * For example res "a.png", 100 by 200 and ARGB_8888 give "a.png:100x200:ARGB_8888"; unset
     * sizes show as "-1x-1".
     */
    val targetCacheKey: String by lazy { "$sourceCacheKey:${width}x$height:$bitmapConfig" }

    // Whether each cache may be read from or written to, fixed from the strategies at creation
    internal val readMemoryCache =
        memoryCacheStrategy == CacheStrategy.ALL || memoryCacheStrategy == CacheStrategy.READ

    internal val readDiskCache =
        diskCacheStrategy == CacheStrategy.ALL || diskCacheStrategy == CacheStrategy.READ

    internal val writeMemoryCache =
        memoryCacheStrategy == CacheStrategy.ALL || memoryCacheStrategy == CacheStrategy.WRITE

    internal val writeDiskCache =
        diskCacheStrategy == CacheStrategy.ALL || diskCacheStrategy == CacheStrategy.WRITE

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed.set(true)
        }
    }

    internal fun addCallback(callback: LoadCallback) {
        callbackList.add(callback)
    }

    /**
     * With a null lifecycle this does nothing.
     */
    internal fun detach() {
        lifecycle?.removeObserver(this)
    }

    fun setMemoryCacheStrategy(strategy: Int) {
        memoryCacheStrategy = CacheStrategy(strategy)
    }

    fun setDiskCacheStrategy(strategy: Int) {
        diskCacheStrategy = CacheStrategy(strategy)
    }

    companion object {

        /**
         * Builds a new ColorDrawable on each call, so loads do not share one placeholder or error
         * drawable instance.
         */
        private val defaultDrawableGetter: () -> ColorDrawable = {
            ColorDrawable()
        }
    }
}
