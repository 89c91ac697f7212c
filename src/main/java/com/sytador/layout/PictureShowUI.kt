/*
 * Builds a white picture viewer: a title bar above a swipeable pager of zoomable photos, with a
 * centred progress view showing until an image is ready. Each path pair is reduced to its second
 * element, and that array, the progress view and the pager go to a private adapter. The adapter
 * makes one PhotoView per page and loads its image through ImageLoaders. When a page's final image
 * arrives, the adapter hides the progress view and reveals the pager. Pages the pager drops are
 * kept by position and added back when that position is needed again.
 */
package com.sytador.layout

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ImageViewTarget
import com.fenlenor.image.PlaceholderType
import com.sytador.widget.progressView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * 图片展示界面
 *
 * [titleStr] 标题文案
 * [picPaths] 需要加载的图片路径列表，显示时取 second
 * [defaultIndex] 打开时定位到此图片位置
 */
class PictureShowUI(val titleStr: String, private val picPaths: List<Pair<String, String>>, private val defaultIndex: Int) : AnkoComponent<Context> {

    override fun createView(ui: AnkoContext<Context>) = with(ui) {
        verticalLayout {
            backgroundColor = Color.WHITE
            titleBar {
                title = titleStr
                enableGoBack()
            }
            frameLayout {
                backgroundColor = Color.WHITE
                val vp = myViewPager {
                    overScrollMode = View.OVER_SCROLL_NEVER
                }.lparams {
                    width = matchParent
                    height = matchParent
                }
                val pView = progressView("数据加载中，请稍候...").lparams {
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.CENTER
                }
                // 图片加载完成前隐藏，由适配器在加载完成后显示
                vp.visibility = View.INVISIBLE
                vp.adapter = PictureAdapter(picPaths.map { it.second }.toTypedArray(), pView, vp)
                // The adapter must be set first, since ViewPager ignores the current item while it
                // has no adapter; an index outside the list is clamped to the first or last page.
                vp.currentItem = defaultIndex
            }.lparams {
                width = matchParent
                height = matchParent
            }
        }
    }

    /**
     * ankoView creates the SafeTouchViewPager, adds it to the enclosing layout and then runs init
     * on it.
     */
    private inline fun ViewManager.myViewPager(init: SafeTouchViewPager.() -> Unit) = ankoView({ SafeTouchViewPager(it) }, theme = -1, init = init)

    private class PictureAdapter(private val picPaths: Array<String>, private val pView: View, private val viewPager: View) : PagerAdapter() {
        // Holds detached page views by position; nothing is ever removed, so each position builds
        // its PhotoView and loads its image only once.
        private val viewMap = SparseArray<Any>()

        private inline fun ViewManager.photoView(init: PhotoView.() -> Unit) = ankoView({ PhotoView(it) }, theme = -1, init = init)

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key object, so identity is
            // enough here.
            return view == obj
        }

        override fun getCount(): Int {
            return picPaths.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var view = viewMap[position]
            if (view == null) {
                // ankoView already adds the new PhotoView to the container, so only a cached view
                // needs addView below.
                view = container.photoView {
                    isZoomable = true

                    ImageLoaders.create(this).load(picPaths[position]).load(object : ImageViewTarget(this) {
                        override fun onReady(drawable: Drawable, type: PlaceholderType) {
                            super.onReady(drawable, type)
                            // onReady also fires for placeholders; only the loaded result changes
                            // scale or visibility.
                            if (type == PlaceholderType.RESULT) {
                                if (drawable.intrinsicWidth < drawable.intrinsicHeight) {
                                    // Posting waits until layout, when the view's width and height
                                    // are known.
                                    this@photoView.post {
                                        // 如果宽度较窄，让它显示满屏
                                        val middleScale = this@photoView.width * drawable.intrinsicHeight * 1.0F / (drawable.intrinsicWidth * this@photoView.height)
                                        // With 1.125 the minimum, medium and maximum levels are
                                        // 1.125, 1.875 and 3.375.
                                        this@photoView.setScaleLevels(middleScale, middleScale + 0.75f, middleScale * 3)
                                        val matrix = Matrix()
                                        this@photoView.getSuppMatrix(matrix)
                                        matrix.setScale(middleScale, middleScale, 0f, 0f)
                                        // Applies the minimum level at once, so the page opens
                                        // width-filled.
                                        this@photoView.setSuppMatrix(matrix)
                                    }
                                }
                                pView.visibility = View.GONE
                                viewPager.visibility = View.VISIBLE
                            }
                        }
                    })
                }
            } else {
                container.addView(view as View)
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The removed view is cached rather than dropped, to be re-added by instantiateItem.
            container.removeView(obj as View)
            viewMap.put(position, obj)
        }
    }
}
