/*
 * Builds the car source screen's view tree with Anko: a title bar, then a pull-to-refresh area
 * holding a CoordinatorLayout with a header column and the car list below it. The header
 * background comes from two bundled images. They are merged into one LayerDrawable and pass
 * through a memory/disk cache pipeline before being set on the view on the main thread. The
 * fragment passed as the AnkoContext owner receives navigation, refresh and next-page calls. The
 * header's translation switches pull-to-refresh on or off through the shared layoutSwipeRefresh
 * field.
 */
package com.sytador.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.cache.CacheResult
import com.fenlenor.cache.CacheType
import com.fenlenor.cache.LoadPolicy
import com.fenlenor.cache.SourceType
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.PlaceholderType
import com.fenlenor.image.Transformation
import com.fenlenor.route.CarChooseBrandRoute
import com.fenlenor.route.CarSearchNavigator
import com.fenlenor.route.CommendCarListNavigator
import com.fenlenor.route.MessageNavigator
import com.fenlenor.ui.adapterView.recyclerview.RecyclerViewAdapter
import com.fenlenor.util.DeviceInfo
import com.google.android.flexbox.FlexDirection
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.CacheManager
import com.sytador.helper.NewNotifyAlert
import com.sytador.helper.ScrollYBehavior
import com.sytador.helper.ScrollYDispatchRecyclerView
import com.sytador.helper.TopToBottomBehavior
import com.sytador.helper.dp
import com.sytador.helper.flexboxLayout
import com.sytador.helper.textView
import com.sytador.ui.fragment.CarSourceFragment
import com.sytador.viewModel.CarSourceViewModel
import com.sytador.viewModel.TextIconItem
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Turns the data in the given view model (banner, tabs, brand list, car source) into views for the
 * owning fragment.
 */
class CarSourceUI(private val carSourceVM: CarSourceViewModel) : AnkoComponent<CarSourceFragment> {

    /**
     * Set only inside createView; reading it earlier throws UninitializedPropertyAccessException.
     * The header's pre-draw subscription toggles its isEnabled.
     */
    lateinit var layoutSwipeRefresh: SwipeRefreshLayout

    /**
     * Loads both background images, stacks them, resolves the pair through the image cache under
     * one key, and sets the result as the view's background.
     */
    private fun useTopBgDrawable(view: View) {
        // The filter keeps only final results, so placeholder emissions never reach the zip below;
        // bg2 is filtered the same way.
        val bg1 = ImageLoaders.create(view).resource(R.mipmap.car_source_bg_1)
            .scale(375.ptToPxInt, 176.ptToPxInt)
            .transform(object : Transformation {
                override val id get() = "car_source_bg_1_white_strip"
                override fun transform(srcBitmap: Bitmap): Bitmap {
                    // Canvas needs a mutable bitmap, so the source is copied as ARGB_8888 with
                    // mutable set to true rather than drawn on directly.
                    val bitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(bitmap)
                    // paints the lower strip of the background white
                    canvas.clipRect(0, 111.ptToPxInt, DeviceInfo.displayWidth(), 149.ptToPxInt)
                    canvas.drawColor(Color.WHITE)
                    return bitmap
                }
            })
            .buildSource(false)
            .filter { it.second == PlaceholderType.RESULT }
            .map { it.first }
        val bg2 = ImageLoaders.create(view).resource(R.mipmap.car_source_bg_2)
            .scale(375.ptToPxInt, 39.ptToPxInt)
            .buildSource(false)
            .filter { it.second == PlaceholderType.RESULT }
            .map { it.first }
        // zip pairs the first result of each image; if either never yields a RESULT, nothing is
        // emitted. LayerDrawable draws its layers in array order over the same bounds, so bg2 is
        // painted above bg1.
        val combined = Observable.zip(
            bg1,
            bg2,
            BiFunction<Drawable, Drawable, Drawable> { top, bottom ->
                LayerDrawable(arrayOf(top, bottom))
            })

        // These fixed settings decide the branches below: with BOTH and CACHE_OR_REMOTE, memory is
        // tried, then disk, then the combined image load.
        val cacheKey = "car_source_bg_2"
        val rxCache = CacheManager.imageCache
        val loadPolicy = LoadPolicy.CACHE_OR_REMOTE
        val cacheType = CacheType.BOTH
        val unit = TimeUnit.SECONDS
        // stores a loaded result in every cache level it did not come from
        val addCache: (CacheResult<Drawable>) -> Unit = { result ->
            if (result.sourceType != SourceType.MEMORY
                && (cacheType == CacheType.MEMORY || cacheType == CacheType.BOTH)
            ) {
                // Example: a disk hit under BOTH skips the disk write and only fills memory, while
                // a REMOTE result is written to both levels.
                rxCache.putToMemory(cacheKey, result.withSourceType(SourceType.MEMORY), true)
            }
            if (result.sourceType != SourceType.DISK
                && (cacheType == CacheType.DISK || cacheType == CacheType.BOTH)
            ) {
                rxCache.putToDisk(cacheKey, result.withSourceType(SourceType.DISK), true)
            }
        }
        // Each freshly built drawable is stamped with the current time and tagged REMOTE, so
        // addCache stores it in memory and on disk.
        val remote: Observable<CacheResult<Drawable>> =
            combined.map { CacheResult(System.currentTimeMillis(), it, SourceType.REMOTE) }
        val memory = rxCache.loadFromMemory(cacheKey, 0L, unit)
        // Declared as var because it starts as the disk loader and is then replaced by whichever
        // cache stream cacheType selects.
        var cache = rxCache.loadFromDisk(cacheKey, 0L, unit)
        cache = when (cacheType) {
            CacheType.NONE -> Observable.empty()
            CacheType.MEMORY -> memory
            CacheType.DISK -> cache
            // concat subscribes to the disk loader only after the memory loader completes, so a
            // memory hit is emitted first.
            CacheType.BOTH -> Observable.concat(Observable.fromArray(memory, cache), Flowable.bufferSize()).takeOne()
        }
        val source = when (loadPolicy) {
            LoadPolicy.ONLY_CACHE -> cache
            LoadPolicy.REMOTE -> remote
            // The remote load is subscribed only once the cache stream has completed, so a cache
            // hit arrives before any image decoding starts.
            LoadPolicy.CACHE_OR_REMOTE ->
                Observable.concat(Observable.fromArray(cache, remote), Flowable.bufferSize()).takeOne()
            LoadPolicy.CACHE_AND_REMOTE ->
                Observable.concat(Observable.fromArray(cache, remote), Flowable.bufferSize())
            LoadPolicy.REMOTE_OR_CACHE ->
                Observable.concat(Observable.fromArray(remote, cache), Flowable.bufferSize()).takeOne()
        }
        // addCache runs on every item before the value is unwrapped. Loading is subscribed on the
        // io scheduler, and results are observed on the main thread because setting the background
        // touches the view.
        source.doOnNext { addCache(it) }
            .map { it.value }
            .takeOne()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { drawable ->
                view.background = drawable
            }
    }

    /**
     * Builds the whole hierarchy as a vertical root. The root's LinearLayout params are set
     * explicitly to fill the parent.
     */
    override fun createView(ui: AnkoContext<CarSourceFragment>): View = with(ui) {
        verticalLayout {
            layoutParams = android.widget.LinearLayout.LayoutParams(matchParent, matchParent)
            // The first lambda styles the bar's background; the second adds the search field and
            // the left and right icons.
            titleBar({ it.setBackgroundResource(R.mipmap.nav_city_car_sale_title_bg) }) {
                it.searchEditText(true) {
                    // An inputType of 0 is InputType.TYPE_NULL, so no soft keyboard opens; the
                    // field only acts as a click target that opens search.
                    inputType = 0
                    requestFocus()
                    hint = "可输入车型、价格、颜色、配置"
                    setOnClickListener {
                        CarSearchNavigator.openSearch(ui.owner.requireActivity())
                    }
                }
                it.imgLeft(R.mipmap.nav_bar_button_icon_menu, 44, 44) {
                }
                val imgMessage = it.imgRight(R.mipmap.usercenter_mymessage, 24, 24) {
                    MessageNavigator.openMessages(ui.owner.requireActivity())
                }
                NewNotifyAlert.attachAlert(imgMessage)
            }.lparams(width = matchParent, height = wrapContent)
            // Assigned from the builder's return value, so the field is set before the header's
            // pre-draw subscription can use it. Pulling delegates to the fragment's onRefresh.
            layoutSwipeRefresh = swipeRefreshLayout {
                setOnRefreshListener {
                    ui.owner.onRefresh()
                }
                coordinatorLayout {
                    id = View.generateViewId()
                    // Declared before the header so the brand-tab setter can capture it; it is
                    // assigned once the list view is built after the header.
                    lateinit var rvCarList: RecyclerView
                    // The header column scrolls through ScrollYBehavior, and the list below
                    // follows it through TopToBottomBehavior(head).
                    val head = verticalLayout {
                        frameLayout {
                            view {
                                // The 149pt view height equals the lower edge of the white strip
                                // painted in the bg1 transform (111pt to 149pt).
                                useTopBgDrawable(this)
                            }.lparams(width = matchParent, height = 149.ptToPxInt)
                            // The banner sits over the background view inside the FrameLayout. At
                            // 345 of 375pt wide and centred, it leaves 15pt on each side, matching
                            // the 15pt horizontal padding of the rows below.
                            createBanner(this, 345.ptToPxInt, 140.ptToPxInt, carSourceVM.bannerVM)
                                .lparams(width = 345.ptToPxInt, height = 140.ptToPxInt) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                    topMargin = 9.dp
                                }
                        }
                        flexboxLayout {
                            setBackgroundColor(Color.WHITE)
                            flexDirection = FlexDirection.ROW
                            // In FlexboxLayout, flexWrap 0 is NOWRAP and justifyContent 4 is
                            // SPACE_AROUND, so the top tabs share one evenly spaced row.
                            flexWrap = 0
                            justifyContent = 4
                            topPadding = 16.dp
                            // The top tabs are built once from the view model's list; they are not
                            // bound to later changes.
                            carSourceVM.topTabItems.forEach {
                                it.createTabView(this)
                            }
                        }.lparams(width = matchParent)

                        linearLayout {
                            setBackgroundColor(Color.WHITE)
                            topPadding = 35.dp
                            horizontalPadding = 15.ptToPxInt
                            textView("常用品牌") {
                                textSize = Constants.TextSize.text_head()
                            }.lparams(width = 0) { weight = 1f }
                            textView("所有品牌") {
                                textSize = Constants.TextSize.text_common()
                                setTextColor(Constants.Color.gray_color_2())
                                compoundDrawablePadding = 5.ptToPxInt
                                ImageLoaders.create(this).resource(R.mipmap.nav_city_car_sale_right_icon)
                                    .scale(9.ptToPxInt, 14.ptToPxInt)
                                    .intoRight(this)
                                setOnClickListener {
                                    CarChooseBrandRoute.buildRequest("所有", false).route
                                        .start(ui.owner.requireActivity())
                                }
                            }
                        }.lparams(width = matchParent)

                        flexboxLayout {
                            setBackgroundColor(Color.WHITE)
                            topPadding = 21.dp
                            flexDirection = FlexDirection.ROW
                            // flexWrap 1 is WRAP, so brand tabs flow onto as many rows as the list
                            // needs.
                            flexWrap = 1
                            justifyContent = 4
                            bottomPadding = 19.dp
                            // Each change of brandTabs clears and rebuilds the tabs. The list is
                            // then attached to the coordinator again, because the header content
                            // has just changed.
                            ViewModelBinding(this, carSourceVM.javaClass, carSourceVM).configureLiveData {
                                it.liveData(carSourceVM.brandTabs) {
                                    it.setSetter { flexbox, list: List<TextIconItem> ->
                                        flexbox.removeAllViews()
                                        list.forEach { tab ->
                                            tab.createTabView(flexbox)
                                        }
                                        ScrollYDispatchRecyclerView.attachToLayout(
                                            this@coordinatorLayout,
                                            rvCarList
                                        )
                                    }
                                }
                            }
                        }.lparams(width = matchParent)

                        linearLayout {
                            textView("推荐车源") {
                                textSize = Constants.TextSize.text_head()
                            }.lparams(width = 0) { weight = 1f }
                            textView("更多") {
                                textSize = Constants.TextSize.text_common()
                                setTextColor(Constants.Color.gray_color_2())
                                compoundDrawablePadding = 5.ptToPxInt
                                ImageLoaders.create(this).resource(R.mipmap.nav_city_car_sale_right_icon)
                                    .scale(9.ptToPxInt, 14.ptToPxInt)
                                    .intoRight(this)
                                setOnClickListener {
                                    CommendCarListNavigator.openCommendList(ui.owner.requireActivity())
                                }
                            }
                        }.lparams(width = matchParent) {
                            topMargin = 31.dp
                            bottomMargin = 11.ptToPxInt
                            horizontalMargin = 15.ptToPxInt
                        }
                        // pull-to-refresh is only allowed while the header is not scrolled away
                        preDraws { true }
                            .map { translationY == 0f }
                            .takeUntilDetach(this)
                            .subscribeBy {
                                layoutSwipeRefresh.isEnabled = it
                            }
                    }.lparams(width = matchParent, height = wrapContent) {
                        // Attaching ScrollYBehavior through the CoordinatorLayout params lets the
                        // coordinator drive the header's vertical scroll.
                        behavior = ScrollYBehavior()
                    }
                    rvCarList = carSimpleListView(carSourceVM.carSource) {
                        (adapter as RecyclerViewAdapter<*>).setHeaderFooterCallback { isFooter, _ ->
                            if (!isFooter) {
                                ui.owner.loadNextPageTopRecommend()
                            }
                        }
                    }.lparams(width = matchParent, height = matchParent) {
                        behavior = TopToBottomBehavior(head)
                    }
                    // This first attach happens once the list exists; the brand-tab setter repeats
                    // it whenever the tabs are rebuilt.
                    ScrollYDispatchRecyclerView.attachToLayout(this, rvCarList)
                }
            }.lparams(width = matchParent, height = matchParent)
        }
    }

}
