/*
 * Restarts the auto play schedule and notifies listeners when the banner stops scrolling. While it
 * moves, pending message 0 is dropped from banner.handler.
 */
package com.fenlenor.ui

import androidx.recyclerview.widget.RecyclerView

internal class BannerScrollListener(private val banner: Banner<Any?>) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            banner.scheduleNext()
            val index = banner.scrollLayoutManager.findFirstCompletelyVisibleItemPosition()
            // Listeners get the raw adapter position, not the data index: with 3 items, position 7
            // reports index 7 and item 1. A negative index gives null and skips them.
            val item = (banner.adapter as? BannerAdapter<*>)?.getItem(index)
            if (item != null) {
                banner.onAutoScrollListeners.forEach { it(index, item) }
            }
        } else {
            banner.handler.removeMessages(0)
        }
    }
}
