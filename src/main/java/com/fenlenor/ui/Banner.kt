/*
 * A horizontal RecyclerView carousel that advances itself one item at a time. A Handler on the
 * main looper holds at most one pending message (what = 0). Each delivery smooth-scrolls to the
 * item after the first visible one and queues the next. The scroll listener cancels the pending
 * message while the user drags or the list settles. When scrolling goes idle, it jumps back to
 * position 0 if the last item is showing, then reschedules.
 */
package com.fenlenor.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit

class Banner<T>(context: Context) : RecyclerView(context) {

    /** 视图工厂。 */
    var viewFactory: ((Context) -> View)? = null

    /** 绑定单项视图。 */
    var onItemBound: ((View, T) -> Unit)? = null

    internal val scrollLayoutManager: ScrollSpeedLinearLayoutManger
    /**
     * Delay between automatic advances: 3 seconds, that is 3000 ms.
     */
    private var intervalMillis = TimeUnit.SECONDS.toMillis(3)
    internal val onAutoScrollListeners = ArrayList<(Int, T) -> Unit>()
    internal val handler = BannerHandler(this, Looper.getMainLooper())

    /** 是否自动播放。 */
    var autoPlay = true

    init {
        scrollLayoutManager = ScrollSpeedLinearLayoutManger(context)
        layoutManager = scrollLayoutManager
        addOnScrollListener(BannerScrollListener(this))
    }

    internal class BannerScrollListener(var banner: Banner<*>) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> banner.handler.removeMessages(0)
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val itemCount = banner.adapter?.itemCount ?: 0
                    if (itemCount > 1) {
                        val layoutManager = banner.layoutManager as ScrollSpeedLinearLayoutManger
                        val firstPosition = layoutManager.findFirstVisibleItemPosition()
                        // Wrap-around: with 5 items, going idle at position 4 jumps straight to 0
                        // without animation, before the next advance is queued.
                        if (firstPosition == itemCount - 1) {
                            banner.scrollToPosition(0)
                        }
                    }
                    banner.scheduleNext()
                }
            }
        }
    }

    internal class BannerHandler(private val banner: Banner<*>, looper: Looper)
        : Handler(looper) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // If nothing is laid out, findFirstVisibleItemPosition gives NO_POSITION (-1), so the
            // target becomes 0.
            var nextItem = banner.scrollLayoutManager.findFirstVisibleItemPosition()
            nextItem++
            if (nextItem == Int.MAX_VALUE) {
                nextItem = Int.MAX_VALUE / 2
            }
            banner.smoothScrollToPosition(nextItem)
            banner.scheduleNext()
        }
    }

    internal fun scheduleNext() {
        // Clearing first keeps at most one advance pending. Turning autoPlay off does not cancel a
        // message already queued; it only stops later ones from being queued here.
        handler.removeMessages(0)
        if (autoPlay && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                handler.sendEmptyMessageDelayed(0, intervalMillis)
            }
        }
    }

    class ScrollSpeedLinearLayoutManger(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

        internal var scrollSpeed = 5f

        override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
            val scroller = ScrollSpeedScroller(this, recyclerView!!, recyclerView.context)
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }

        /**
         * 速度计算器
         */
        internal class ScrollSpeedScroller(private val manger: ScrollSpeedLinearLayoutManger, recyclerView: RecyclerView, context: Context) : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Returns milliseconds per pixel, so a larger scrollSpeed scrolls slower. With the
                // default 5 and density 2, each pixel takes 2.5 ms, so 1000 px takes about 2.5 s.
                return manger.scrollSpeed / displayMetrics!!.density
            }
        }
    }
}
