/*
 * Scrolls a RecyclerView when a message arrives on the given looper, with arg1 as the target
 * position and arg2 as the offset for scrollToPositionWithOffset. The view is read from the
 * callback's recyclerView reference at handling time. Nothing happens if the position is negative,
 * the view or layout manager is absent, or the manager is of another kind.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

@SuppressLint("HandlerLeak")
internal class ScrollHandler(private val holder: AdapterListUpdateCallback<*>, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: android.os.Message) {
        val slice = holder
        val position = msg.arg1
        val offset = msg.arg2
        if (position >= 0) {
            val recyclerView = slice.recyclerView?.get()
            val layout = recyclerView?.layoutManager
            when {
                layout == null                         -> {}

                // GridLayoutManager extends LinearLayoutManager, so grids also scroll through this
                // branch.
                layout is LinearLayoutManager          ->
                    layout.scrollToPositionWithOffset(position, offset)

                layout is StaggeredGridLayoutManager -> layout.scrollToPositionWithOffset(position, offset)
            }
        }
    }
}
