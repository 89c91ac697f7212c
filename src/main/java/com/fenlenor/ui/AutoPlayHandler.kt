/*
 * Advances the banner by one position whenever any message is dispatched, but only while auto play
 * is on and the list is idle. Because dispatchMessage is overridden, posted Runnables and
 * handleMessage are bypassed.
 */
package com.fenlenor.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.RecyclerView

internal class AutoPlayHandler(private val banner: Banner<*>, looper: Looper) : Handler(looper) {

    override fun dispatchMessage(msg: Message) {
        when {
            //自动轮播
            banner.autoPlay && banner.scrollState == RecyclerView.SCROLL_STATE_IDLE ->
                banner.smoothScrollToPosition(banner.scrollLayoutManager.findFirstCompletelyVisibleItemPosition() + 1)
        }
    }
}
