/*
 * Forwards list-diff results to an adapter's notify methods and records a scroll anchor around
 * each one. Every callback goes through saveScrollAndRun, which reads the first visible position
 * and its pixel offset from the weakly held RecyclerView, runs the notify call, and then posts
 * both values to ScrollHandler on the main looper after 100 ms. Any earlier pending message is
 * removed first, so a burst of callbacks from one diff leaves only the last snapshot. Only
 * removals also invoke onUpdated.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.graphics.Rect
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.lang.ref.WeakReference

internal class AdapterListUpdateCallback<VH : RecyclerView.ViewHolder>(internal val adapter: RecyclerView.Adapter<VH>,
                                                                       internal val onUpdated: () -> Unit) : ListUpdateCallback {

    /**
     * Held weakly so this callback does not keep the view alive; while null, or without a layout
     * manager, the snapshot is position 0 and offset 0.
     */
    internal var recyclerView: WeakReference<RecyclerView>? = null

    /**
     * Bound to the main looper so the delayed message is handled on the UI thread.
     */
    private val handler: ScrollHandler = ScrollHandler(this, Looper.getMainLooper())

    // Records the first visible position and its offset before the update, then posts both to the handler
    private fun saveScrollAndRun(action: () -> Unit) {
        val (firstVisPos, offset) = recyclerView?.get().let { rv ->
            var firstVisiblePosition = 0
            var offset = 0

            val layoutManager = rv?.layoutManager

            if (rv != null && layoutManager != null) {
                // Layout managers other than linear or staggered yield position -1.
                firstVisiblePosition = when (layoutManager) {
                    is LinearLayoutManager -> {
                        layoutManager.run {
                            findFirstVisibleItemPosition().also {
                                val firstChild = findViewByPosition(it)
                                if (firstChild != null) {
                                    // Offset is the top (vertical) or left (horizontal) edge of
                                    // the first child's bounds, including decorations and margins;
                                    // a row scrolled 30 px past the top gives -30.
                                    offset = Rect().also { rect -> rv.getDecoratedBoundsWithMargins(firstChild, rect) }
                                            .run { if (orientation == LinearLayoutManager.VERTICAL) top else left }
                                }
                            }
                        }
                    }
                    is StaggeredGridLayoutManager -> {
                        // Takes each span's first visible position, pairs it with its view's top
                        // (0 if no view exists), and keeps the pair with the smallest top; an
                        // empty result gives -1.
                        layoutManager.findFirstVisibleItemPositions(null).map { position ->
                            position to (layoutManager.findViewByPosition(position)?.top ?: 0)
                        }.minByOrNull { (_, offset) ->
                            offset
                        }?.apply {
                            offset = second
                        }?.first ?: -1
                    }
                    else -> -1
                }
            }

            firstVisiblePosition to offset
        }

        action()

        // Drops a snapshot that is still waiting so that only the latest one is delivered.
        handler.removeMessages(0)
        // Message what 0, arg1 is the position and arg2 is the offset.
        handler.sendMessageDelayed(handler.obtainMessage(0,
                firstVisPos, offset), 100L)
    }


    override fun onInserted(position: Int, count: Int) {
        saveScrollAndRun {
            adapter.notifyItemRangeInserted(position, count)
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        saveScrollAndRun {
            adapter.notifyItemRangeRemoved(position, count)
            onUpdated()
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        saveScrollAndRun {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        saveScrollAndRun {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }
}
