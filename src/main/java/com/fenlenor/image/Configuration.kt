/*
 * Holds the immutable image-pipeline settings: a two-level drawable cache, strategy values,
 * per-key strategy rules keyed by a string predicate, the list of DrawableLoaders, the request and
 * target schedulers, and the bitmap pixel format.
 */
package com.fenlenor.image

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import android.graphics.Bitmap
import com.fenlenor.cache.CacheBuilder
import com.fenlenor.cache.DrawableSerializer
import com.fenlenor.cache.TwoLevelCache
import com.fenlenor.util.AppContext
import java.io.File

internal data class Configuration(val cache: TwoLevelCache<android.graphics.drawable.Drawable> ,
                                  val memoryCacheStrategy: Int,
                                  val diskCacheStrategy: Int,
                                  val cacheStrategy:List<Triple<(String)->Boolean,Int,Int>>,
                                  val request:List<DrawableLoader>,
                                  val requestScheduler: Scheduler,
                                  val targetScheduler: Scheduler,
                                  val bitmapConfig:Bitmap.Config){
    /**
     * Defaults weigh a BitmapDrawable by its bitmap's allocated bytes and any other drawable as 1,
     * keep a 20 MiB (20,971,520-byte) disk cache in the app cache's image folder, run requests on
     * io and deliver on trampoline.
     */
    constructor():this(CacheBuilder<android.graphics.drawable.Drawable>()
            .setWeigher{drawble->if(drawble is android.graphics.drawable.BitmapDrawable) drawble.bitmap.allocationByteCount else 1
            }
            .setCacheDir(File(AppContext.getApplication().cacheDir,"image"))
            .setDiskCacheSize(20L * 1024 * 1024)
            .setSerializer(DrawableSerializer).build(),
                        Edge.bottom,
                        Edge.left,
                        emptyList(),
                        listOf(ResourceLoader(),AssetUriLoader,ContentUriLoader,FileUriLoader,HttpUrlLoader()),
                        Schedulers.io(),
                        Schedulers.trampoline(),
                        Bitmap.Config.ARGB_8888)


}
