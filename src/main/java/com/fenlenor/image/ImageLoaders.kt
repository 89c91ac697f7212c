/*
 * Builds and runs one image request: the fluent methods record the source URI, cache policies,
 * size, bitmap settings and transformations, then load or into subscribes a two-stage Rx pipeline.
 * The pipeline emits the placeholder first, then a result from the transformed-result cache or
 * from the source stage, which resolves the raw image from cache or the matching loaders, stores
 * it and transforms it; the error drawable follows when no result arrives. View targets keep a
 * per-usage ViewTag map under tagKey, so reused views can refuse stale deliveries and a repeat
 * load of an already shown URL is skipped. A companion map of paused owners queues requests,
 * serves them from cache only, and reruns them on resume.
 */
package com.fenlenor.image

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner

import com.fenlenor.cache.CacheType
import com.fenlenor.cache.ConsumerAdapter
import com.fenlenor.cache.LoadPolicy
import com.fenlenor.cache.StoreAction
import com.fenlenor.cache.ToRemoteResult
import com.fenlenor.extensions.ByteHexMapper
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.util.AppContext
import com.fenlenor.util.Md5Digest

import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * lifecycleOwner is Unit, a View or a LifecycleOwner depending on the create overload; it decides
 * when the pipeline stops and is the key under which paused requests are queued.
 */
class ImageLoaders private constructor(internal val lifecycleOwner: Any) {
    /**
     * Set by memoryCacheStrategy or diskCacheStrategy, so that applyUri keeps an explicit choice
     * instead of the per-URI strategy.
     */
    internal var memoryOverridden = false
    internal var diskOverridden = false
    /**
     * Only gates log.
     */
    internal var debug = false
    internal lateinit var uri: Uri
        private set
    internal var enabled = true
    /**
     * Cache policy bit masks read by modeFilter; applyUri may replace them unless the matching
     * overridden flag is set.
     */
    internal var memoryPolicy = config.memoryCacheStrategy
    internal var diskPolicy = config.diskCacheStrategy
    /**
     * Both default to a transparent color drawable, so the target receives an empty image rather
     * than nothing.
     */
    internal var placeholder: Drawable? = createColorDrawable(Color.TRANSPARENT)
    internal var errorDrawable: Drawable? = createColorDrawable(Color.TRANSPARENT)
    internal val transformations = mutableListOf<Transformation>()
    private var loaders = config.request
    /**
     * -1 means no size requested; load fills it from the view's size, and resize sets it only
     * while both are unset. The values enter buildCacheKey, so different sizes get different cache
     * entries.
     */
    private var width = -1
    private var height = -1
    private var bitmapConfig = config.bitmapConfig
    private var requestScheduler = config.requestScheduler
    private var targetScheduler = config.targetScheduler

    /**
     * Both keys are computed on first access and then fixed, so settings changed after the first
     * buildSource call no longer affect them.
     */
    private val sourceCacheKey: String by lazy(RequestKeyLookup(this))

    private val resultCacheKey: String by lazy(IdJoinAction(this))

    /**
     * Runs an action through GuardedInvoker and yields this builder, which lets transform,
     * placeholder and error chain.
     */
    val guarded: (() -> Unit) -> ImageLoaders = GuardedInvoker(this)

    /**
     * Tests one bit of a cache policy: 0x01 for the source stage, 0x02 for the result stage; for
     * example policy 3 enables both, policy 2 only the result.
     */
    private val modeFilter: (Int, Boolean) -> Boolean = { mode, isSource ->
        when (isSource) {
            true -> (mode and 0x01) == 0x01
            false -> (mode and 0x02) == 0x02
        }
    }

    /**
     * Returned from load as the request's handle.
     */
    internal val disposables = CompositeDisposable()

    /**
     * Puts the given drawable into a one-item stream and pairs it with the type through
     * DrawableResultMapper.
     */
    private fun deliverPlaceholder(drawable: Drawable?, placeholderType: PlaceholderType): Observable<Pair<Drawable, PlaceholderType>> =
            Observable.just<Drawable>(drawable).map(DrawableResultMapper(this, placeholderType))

    private fun applyUri(source: Uri): ImageLoaders {
        uri = source
        // The first strategy whose predicate accepts the URI string wins; when none matches, the
        // current policies stay.
        val strategy = config.cacheStrategy.firstOrNull { it.first(source.toString()) }
        strategy?.let { (_, memory, disk) ->
            if (!memoryOverridden) memoryPolicy = memory
            if (!diskOverridden) diskPolicy = disk
        }
        return this
    }

    private fun log(vararg info: String) {
        if (debug) {
            info.copyOf()
        }
    }

    private fun isLoadedInto(
        view: ViewTarget<out View>
    ): Boolean {
        // Locks on the view like updateTag, so the tag map is not read while another request is
        // replacing it.
        synchronized(view.view) {
            // A load counts as done only when this usage's tag holds the same URL and a non-null
            // type other than ERROR, so a failed load of the same URL runs again.
            val viewTag =
                (view.view.getTag(tagKey) as? Map<*, *>)?.get(view.usage()) as ViewTag?
            val result =
                viewTag
                        ?.let { vTag -> vTag.url == uri.toString() && vTag.drawableType != null && vTag.drawableType != PlaceholderType.ERROR }
                        ?: false
            if (result) log("已加载图片 $uri", viewTag.toString())
            return result
        }
    }

    private fun resultObservable(drawableType: ReadyCallback): Observer<Pair<Drawable, PlaceholderType>> =
            ImageObserver(this, drawableType)

    /**
     * Combines the two policies for one stage: with memory 0x01 and disk 0x03, the source stage
     * gets BOTH and the result stage gets DISK.
     */
    private fun cacheType(isSource: Boolean): CacheType =
            if (modeFilter(memoryPolicy, isSource))
                if (modeFilter(diskPolicy, isSource)) CacheType.BOTH else CacheType.MEMORY
            else if (modeFilter(diskPolicy, isSource)) CacheType.DISK else CacheType.NONE

    /**
     * The raw key is extended with bitmap config and requested size, then hashed with MD5; each
     * digest byte is mapped by ByteHexMapper and joined without separator, so width 100 and width
     * -1 yield distinct keys.
     */
    internal fun buildCacheKey(rawKey: String): String =
            ("$rawKey&&" +
                    "bitmapConfig=${bitmapConfig.name}&&" +
                    "outWidth_${width}&&" +
                    "outHeight_${height}")
                .toByteArray(Charsets.UTF_8)
                .let(Md5Digest::md5)
                .let { digest ->
                    require(digest.size - digest.size >= 0) {
                        "offset = 0, len = ${digest.size}, array length = ${digest.size}"
                    }
                    (0 until digest.size).joinToString("", transform = ByteHexMapper(digest))
                }

    /**
     * A view target shows the drawable only if TagMatchFilter accepts its current tag, for example
     * when the view has not been reused for another request. Other targets always receive the
     * drawable.
     */
    internal fun deliver(target: ReadyCallback, drawable: Drawable, drawableType: PlaceholderType) {
        if (target is ViewTarget<*>) {
            // On acceptance the tag is rewritten with DisplayedTagMapper before onReady is called,
            // so the tag already reflects this delivery.
            if (updateTag(target, TagMatchFilter(this, drawableType), DisplayedTagMapper(this, drawableType))) {
                log("显示${drawableType.label}", uri.toString())
                target.onReady(drawable, drawableType)
                return
            }
            log("不需要显示图片", uri.toString())
            return
        }
        log("显示${drawableType.label}", uri.toString())
        target.onReady(drawable, drawableType)
    }

    /**
     * Shows the error drawable when the load fails. The tag then holds ERROR, so a later load
     * into the same view runs again.
     */
    internal fun onError(target: ReadyCallback) {
        // Without an error drawable nothing is delivered and the tag keeps its previous type.
        val drawable = errorDrawable ?: return
        deliver(target, drawable, PlaceholderType.ERROR)
    }

    // Runs every transformation on the bitmap, recycling intermediate bitmaps, and applies the requested bounds.
    internal fun transformDrawable(drawable: Drawable): Drawable {
        var result = drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            var current = bitmap
            for (transformation in transformations) {
                val transformed = transformation.transform(current)
                // Frees a bitmap only when it is an intermediate that a later transformation
                // replaced; the drawable's own bitmap is not recycled here, and a transformation
                // returning its input keeps it alive.
                if (current != transformed && current != bitmap) {
                    current.recycle()
                }
                current = transformed
            }
            if (transformations.isNotEmpty()) {
                log(
                    uri.toString(),
                    "原图 ${bitmap.width} * ${bitmap.height}",
                    "经图片转换后 ${current.width} * ${current.height}"
                )
            }
            // A new drawable is built even when there are no transformations, wrapping the same
            // bitmap.
            result = BitmapDrawable(AppContext.getApplication().resources, current)
        }
        // Bounds are set only when both dimensions are positive; 200 x 0, for example, leaves the
        // drawable's own bounds.
        if (width > 0 && height > 0) {
            result.setBounds(Rect(0, 0, width, height))
        }
        return result
    }

    fun into(view: ImageView): Disposable = load(ImageViewTarget(view))

    /**
     * The usage values 0, 1 and 2 passed to CompoundDrawableTarget each get their own tag entry,
     * so one TextView can load several drawables independently.
     */
    fun into(view: TextView): Disposable = load(CompoundDrawableTarget(view, 0))

    fun intoTop(view: TextView): Disposable = load(CompoundDrawableTarget(view, 1))

    fun intoRight(view: TextView): Disposable = load(CompoundDrawableTarget(view, 2))

    fun load(
        drawableType: ReadyCallback
    ): Disposable {
        if (drawableType is ViewTarget<*>) {
            synchronized(drawableType.view) {
                // Returns an already disposed handle when this URL is already shown in that slot,
                // so rebinding the same view does no work.
                if (isLoadedInto(drawableType)) return Disposables.disposed()
                // Claims the tag slot for this request before the pipeline starts; AlwaysTrue lets
                // it replace whatever an earlier request left there.
                updateTag(drawableType, AlwaysTrue, TagResultMapper(this, drawableType))
                // View.post queues ViewTagCleaner to run later on the view's UI thread.
                drawableType.view.post(ViewTagCleaner(this, drawableType))
            }
            // Uses the view's current size only when no size was requested; a view not yet laid
            // out reports 0 x 0, which later skips the bounds in transformDrawable.
            if (width <= 0 && height <= 0) {
                width = drawableType.view.width
                height = drawableType.view.height
            }
        }
        val source: Observable<Pair<Drawable, PlaceholderType>>
        val resultObserver: Observer<Pair<Drawable, PlaceholderType>>
        // While the owner is paused the request is queued and only served from cache.
        if (requestsByOwner.containsKey(lifecycleOwner)) {
            requestsByOwner[lifecycleOwner]?.add(this to drawableType)
            // true makes the result stage read only from cache, and the target is wrapped in
            // ReadyCallbackWrapper for this pass.
            source = buildSource(true)
            resultObserver = resultObservable(ReadyCallbackWrapper(this, drawableType))
        } else {
            source = buildSource(false)
            resultObserver = resultObservable(drawableType)
        }
        source
                .subscribe(resultObserver)
        // Returns the request's shared CompositeDisposable rather than the subscription itself.
        return disposables
    }

    fun buildSource(useCache: Boolean): Observable<Pair<Drawable, PlaceholderType>> {
        val placeholderSource = deliverPlaceholder(placeholder, PlaceholderType.PLACEHOLDER)

        // Every loader that handles the URI takes part in list order; concatArray subscribes them
        // one after another, so a later loader starts only when the previous one completes.
        val loaded = loaders.filter { it.handles(uri) }
                .map {
                    it.load(
                        uri,
                        width,
                        height,
                        bitmapConfig
                    )
                }
                .toTypedArray()
                .let { Observable.concatArray(*it) }
                .takeOne()

        // Source stage: resolve from the caches chosen for the source, falling back to the loaders.
        val sourceKey = sourceCacheKey
        val sourceCache = config.cache
        val sourceCacheType = cacheType(true)
        // The source stage always looks in its caches before the loaders.
        val sourcePolicy = LoadPolicy.CACHE_OR_REMOTE
        val sourceUnit = TimeUnit.SECONDS
        val sourceStore = StoreAction(sourceCacheType, sourceCache, sourceKey)
        val sourceRemote = loaded.map(ToRemoteResult())
        // Both lookups are built with a zero duration; which one is subscribed depends on
        // sourceCacheType.
        val sourceMemory = sourceCache.loadFromMemory(sourceKey, 0L, sourceUnit)
        val sourceDisk = sourceCache.loadFromDisk(sourceKey, 0L, sourceUnit)
        val sourceCached = when (sourceCacheType) {
            CacheType.NONE -> Observable.empty()
            CacheType.MEMORY -> sourceMemory
            CacheType.DISK -> sourceDisk
            // With BOTH, memory is read first and disk is subscribed only after memory completes.
            CacheType.BOTH -> Observable.concat(sourceMemory, sourceDisk).takeOne()
        }
        val sourceResolved = when (sourcePolicy) {
            LoadPolicy.ONLY_CACHE -> sourceCached
            LoadPolicy.REMOTE -> sourceRemote
            LoadPolicy.CACHE_OR_REMOTE -> Observable.concat(sourceCached, sourceRemote).takeOne()
            LoadPolicy.CACHE_AND_REMOTE -> Observable.concat(sourceCached, sourceRemote)
            LoadPolicy.REMOTE_OR_CACHE -> Observable.concat(sourceRemote, sourceCached).takeOne()
        }
        // Every image reaching this point is stored through StoreAction, cache hits included, and
        // only then transformed.
        val transformed = sourceResolved.doOnNext(ConsumerAdapter(sourceStore)).map(DrawableResultTransformer(this))

        // Result stage: the transformed image, cache only while the owner is paused.
        val resultKey = resultCacheKey
        val resultCache = config.cache
        val resultCacheType = cacheType(false)
        val resultPolicy = if (useCache) LoadPolicy.ONLY_CACHE else LoadPolicy.CACHE_OR_REMOTE
        val resultUnit = TimeUnit.SECONDS
        val resultStore = StoreAction(resultCacheType, resultCache, resultKey)
        // With CACHE_OR_REMOTE the whole source stage, and with it the loaders, is subscribed only
        // after the result cache completes; with ONLY_CACHE it is never subscribed.
        val resultRemote = transformed.map(ToRemoteResult())
        val resultMemory = resultCache.loadFromMemory(resultKey, 0L, resultUnit)
        val resultDisk = resultCache.loadFromDisk(resultKey, 0L, resultUnit)
        val resultCached = when (resultCacheType) {
            CacheType.NONE -> Observable.empty()
            CacheType.MEMORY -> resultMemory
            CacheType.DISK -> resultDisk
            CacheType.BOTH -> Observable.concat(resultMemory, resultDisk).takeOne()
        }
        val resultResolved = when (resultPolicy) {
            LoadPolicy.ONLY_CACHE -> resultCached
            LoadPolicy.REMOTE -> resultRemote
            LoadPolicy.CACHE_OR_REMOTE -> Observable.concat(resultCached, resultRemote).takeOne()
            LoadPolicy.CACHE_AND_REMOTE -> Observable.concat(resultCached, resultRemote)
            LoadPolicy.REMOTE_OR_CACHE -> Observable.concat(resultRemote, resultCached).takeOne()
        }
        val result = resultResolved.doOnNext(ConsumerAdapter(resultStore)).map(ResultWrapper).takeOne()
        val errorSource = deliverPlaceholder(errorDrawable, PlaceholderType.ERROR)
        // errorSource is subscribed only after result completes, so the error drawable follows
        // when result produced nothing.
        val resultOrError = Observable.concat(result, errorSource).takeOne()

        // The placeholder is emitted first, then the result or the error; work runs on
        // requestScheduler and delivery on targetScheduler.
        val source = Observable.concat(placeholderSource, resultOrError)
            .takeWhile(TrueFilter)
            .subscribeOn(requestScheduler)
            .observeOn(targetScheduler)
        // A LifecycleOwner or View owner ends the stream with its lifecycle or detach, while a
        // request created with Unit runs until it completes.
        return when (lifecycleOwner) {
            is LifecycleOwner -> source.takeUntilLifecycle(lifecycleOwner)
            is View -> source.takeUntilDetach(lifecycleOwner)
            else -> source
        }
    }

    fun circleCrop(): ImageLoaders =
            transform(CircleCropTransformation())

    fun crop(x: Float, y: Float): ImageLoaders = transform(CropTransformation(x, y))

    /**
     * Puts the resource id in the path of a res URI with an empty authority.
     */
    fun resource(drawableId: Int): ImageLoaders =
            Uri.Builder().scheme("res").authority("").path(drawableId.toString()).build()
                .let(::applyUri)

    fun border(
        @ColorInt color: Int,
        size: Float
    ): ImageLoaders =
            transform(BorderTransformation(color, size))

    fun scale(destWidth: Int, destHeight: Int): ImageLoaders =
            resize(destWidth, destHeight, ScaleMode.cover)

    /**
     * The size applies only when none was set yet, but the transformation is added on every call.
     */
    fun resize(destWidth: Int, destHeight: Int, scale: Int): ImageLoaders =
            apply { if (width <= 0 && height <= 0) {
                width = destWidth
                height = destHeight
            } }
                    .transform(ChangeSizeTransformation(destWidth, destHeight, scale))

    fun transform(
        transformation: Transformation
    ): ImageLoaders =
            guarded(AddTransformationAction(this, transformation))

    /**
     * An existing file path becomes a file URI, a string without a colon becomes an asset URI, and
     * anything else is parsed; for example img/a.png that is not on disk becomes asset img/a.png.
     */
    fun load(source: String): ImageLoaders = (if (File(source).exists())
        Uri.fromFile(File(source))
    else {
        if (source.indexOf(":") == -1) {
            Uri.Builder().scheme("asset").path(source).build()
        } else {
            Uri.parse(source)
        }
    }).let(::applyUri)

    /**
     * Picks the memory cache policy for this request; the per-URI strategy no longer replaces it.
     */
    fun memoryCacheStrategy(strategy: Int): ImageLoaders = apply {
        memoryPolicy = strategy
        memoryOverridden = true
    }

    /**
     * Picks the disk cache policy for this request; the per-URI strategy no longer replaces it.
     */
    fun diskCacheStrategy(strategy: Int): ImageLoaders = apply {
        diskPolicy = strategy
        diskOverridden = true
    }

    /**
     * Both resource setters run through guarded and return this builder.
     */
    fun placeholder(drawableId: Int): ImageLoaders =
            guarded(ResourceDrawableAction(this, drawableId))

    fun error(resId: Int): ImageLoaders =
            guarded(ResourceDrawableSetAction(this, resId))

    fun colorChange(colorMapper: Int): ImageLoaders =
            transform(ColorChangeTransformation(colorMapper))

    fun tint(@ColorInt color: Int): ImageLoaders =
            transform(TintTransformation(color))

    companion object ImageRequestBuilder {
        internal var tagKey = 1073741823

        internal var config = Configuration()

        // Weak keys let a paused owner be collected without resumeRequests; the presence of a key
        // marks that owner as paused.
        internal val requestsByOwner =
                WeakHashMap<Any, ArrayList<Pair<ImageLoaders, ReadyCallback>>>()

        // Replaces the view's tag entry for this target's usage when the filter accepts the current one.
        internal fun updateTag(
            target: ReadyCallback,
            filter: (ViewTag?) -> Boolean,
            mapper: (ViewTag?) -> ViewTag
        ): Boolean {
            if (target is ViewTarget<*>) {
                val view = target.view
                synchronized(view) {
                    // A missing or foreign tag reads as an empty map, and + builds a new map, so a
                    // map read earlier is never changed in place.
                    val tags = (view.getTag(tagKey) as? Map<Any?, ViewTag?>) ?: emptyMap()
                    val current = tags[target.usage()]
                    if (!filter(current)) {
                        return false
                    }
                    val updated = mapper(current)
                    view.setTag(tagKey, tags + (target.usage() to updated))
                }
                return true
            }
            return false
        }

        /**
         * Replaces the shared configuration. Requests created afterwards use the new settings.
         */
        internal fun with(block: ConfigurationBuilder.() -> Unit) {
            config = ConfigurationBuilder(config).apply(block).build()
        }

        // A request without an owner is never cut short by a lifecycle or detach.
        fun create(): ImageLoaders =
                ImageLoaders(Unit)

        fun create(view: View): ImageLoaders =
                ImageLoaders(view)

        fun create(lifecycleOwner: LifecycleOwner): ImageLoaders =
                ImageLoaders(lifecycleOwner)

        // Pausing twice keeps the existing queue rather than dropping the requests already in it.
        fun pauseRequests(view: View) {
            if (!requestsByOwner.containsKey(view)) requestsByOwner[view] =
                    ArrayList()
        }

        fun resumeRequests(view: View) {
            // Removing the key first means the reruns in load are not queued again and use the
            // full pipeline.
            requestsByOwner.remove(view)?.forEach {
                val (request, target) = it
                if (target is ViewTarget<*>) {
                    val tags = target.view.getTag(tagKey) as? Map<Any?, ViewTag?>
                    val vTag = tags?.get(target.usage())
                    // A slot that did not reach RESULT is cleared so isLoadedInto does not skip
                    // the rerun; a slot showing RESULT keeps its tag and its rerun is skipped.
                    if (vTag?.drawableType != PlaceholderType.RESULT) target.view.setTag(tagKey,
                            tags?.minus(target.usage()))
                }
                request.load(target)
            }
        }
    }
}
