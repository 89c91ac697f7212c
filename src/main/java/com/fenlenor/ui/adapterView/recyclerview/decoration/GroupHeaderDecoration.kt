/*
 * Draws group headers over RecyclerView items and keeps the current group's header stuck to the
 * list's start edge. Callers set groupKeyProvider to map positions to group keys and
 * headerViewProvider to build header views. getItemOffsets reserves room before the first item of
 * each group, getHeaderInfo supplies cached and freshly measured headers keyed by group, and
 * onDrawOver draws them. The first getItemOffsets call also subscribes a ClearCacheFunction to the
 * parent's first detach and installs a gesture-based touch listener.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.GestureDetector
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.jakewharton.rxbinding3.view.detaches

import java.util.HashMap

import kotlin.math.roundToInt

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class GroupHeaderDecoration : ItemDecorationBase() {

    /**
     * Neighbouring positions with equal keys form one group. The default throws
     * UnsupportedOperationException, so a real provider must be set before layout.
     */
    @JvmField var groupKeyProvider: (Int) -> String = { throw UnsupportedOperationException() }
    /**
     * Called only when a group key is missing from headerCache, so the view built for one position
     * serves its whole group.
     */
    @JvmField var headerViewProvider: (Int) -> View = { throw UnsupportedOperationException() }

    internal val headerCache = HashMap<String, GroupViewInfo>(10)
    /**
     * Both flags are only ever set to true, so the detach subscription and the touch listener are
     * installed once per decoration instance, even if it is later used on another RecyclerView.
     */
    private var observing = false
    private var touchHooked = false

    private val gestureListener: GestureDetector.OnGestureListener = ChildTouchGestureListener(this)

    // hands every child together with the child after it (null for the last one)
    private fun RecyclerView.forEachChildPair(action: (View?, View?) -> Unit) {
        (0 until childCount).map { action(getChildAt(it), getChildAt(it + 1)) }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (!observing) {
            observing = true
            parent.detaches().takeOne().subscribeBy(ClearCacheFunction(this))
        }

        if (!touchHooked) {
            touchHooked = true
            val gestureDetector = GestureDetector(parent.context, gestureListener)
            // setOnTouchListener replaces any touch listener the parent already had.
            parent.setOnTouchListener(GestureTouchListener(gestureDetector))
        }

        val layoutManager = parent.layoutManager ?: return
        val position = getViewPosition(view)

        if (position < 0) return
        // Example: keys A, A, B at positions 0 to 2 give header space to positions 0 and 2 only.
        if (position == 0 || groupKeyProvider(position - 1) != groupKeyProvider(position)) {
            val info = getHeaderInfo(position, parent)
            val child = info.view

            when (layoutManager) {
                is LinearLayoutManager        -> {
                    when {
                        layoutManager.orientation == LinearLayoutManager.VERTICAL -> {
                            outRect.top = child.measuredHeight
                        } else                              -> {
                            outRect.left = child.measuredWidth
                        }
                    }
                }
                else                          -> NotImplementedError()
            }
        }
    }

    /**
     * Returns the cached info for the position's group, creating it on first use. It measures the
     * header on every call, so the measured size follows the parent's current size. A parent that
     * is not yet measured reports 0, which is swapped for the maximum. Example: for a parent 1080
     * wide, a match_parent width gives EXACTLY 1080, wrap_content gives AT_MOST 1080, and a fixed
     * 200 gives UNSPECIFIED 200.
     */
    internal fun getHeaderInfo(position: Int, parent: RecyclerView): GroupViewInfo {
        val groupInfo = headerCache.getOrPut(groupKeyProvider(position)){ GroupViewInfo(headerViewProvider(position)) }
        val child = groupInfo.view
        // 0x3FFFFFFF is the largest size a MeasureSpec can hold
        var rw = parent.measuredWidth
        if (rw == 0) rw = 0x3FFFFFFF

        var rh = parent.measuredHeight
        if (rh == 0) rh = 0x3FFFFFFF

        val w = when {
            child.layoutParams == null       ->
                View.MeasureSpec.makeMeasureSpec(
                        0x3FFFFFFF,
                        View.MeasureSpec.AT_MOST)

            child.layoutParams.width == wrapContent ->
                View.MeasureSpec.makeMeasureSpec(
                        rw,
                        View.MeasureSpec.AT_MOST)

            child.layoutParams.width == matchParent ->
                View.MeasureSpec.makeMeasureSpec(
                        rw,
                        View.MeasureSpec.EXACTLY)

            else                                     ->
                View.MeasureSpec.makeMeasureSpec(
                        child.layoutParams.width,
                        View.MeasureSpec.UNSPECIFIED)
        }

        val h = when {
            child.layoutParams == null       ->
                View.MeasureSpec.makeMeasureSpec(
                        0x3FFFFFFF,
                        View.MeasureSpec.AT_MOST)

            child.layoutParams.height == wrapContent ->
                View.MeasureSpec.makeMeasureSpec(
                        rh,
                        View.MeasureSpec.AT_MOST)

            child.layoutParams.height == matchParent ->
                View.MeasureSpec.makeMeasureSpec(
                        rh,
                        View.MeasureSpec.EXACTLY)

            else                                      ->
                View.MeasureSpec.makeMeasureSpec(
                        child.layoutParams.height,
                        View.MeasureSpec.UNSPECIFIED)
        }
        child.measure(w, h)
        return groupInfo
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager ?: return
        // Any layout manager that is not a vertical LinearLayoutManager, or a subclass of one,
        // takes the horizontal branches below.
        val isVertical = (layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.VERTICAL
        val bounds = Rect()
        val childBounds = Rect()
        var childHeaders: View? = null
        var oldKey = ""
        // Each child is visited with the next one, so the next group can push the stuck header
        // out.
        parent.forEachChildPair { child, child1 ->
            if (child == null) return@forEachChildPair
            val position = parent.getChildAdapterPosition(child)
            if (position < 0) return@forEachChildPair
            val key = groupKeyProvider(position)
            // only the first visible item and the first item of every group get a header
            if (childHeaders != null && key == oldKey) return@forEachChildPair
            val headerInfo = getHeaderInfo(position, parent)
            val header = headerInfo.view
            // Decorated bounds include the space reserved by getItemOffsets, so a group's first
            // item puts its header in that space.
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            var left = bounds.left + child.translationX.roundToInt()
            var top = bounds.top + child.translationY.roundToInt()
            if (childHeaders == null) {
                // the header of the first visible group sticks to the start edge until the next group pushes it out
                if (isVertical) top = maxOf(top, parent.paddingTop) else left = maxOf(left, parent.paddingLeft)
                // Example: with a header 50 tall, no padding and a first item top of -40, top
                // becomes 0. If the next item starts a group at decorated top 30, top becomes
                // min(0, -20) = -20, and the header slides up.
                if (child1 != null) {
                    val nextPosition = parent.getChildAdapterPosition(child1)
                    if (nextPosition >= 0 && groupKeyProvider(nextPosition) != key) {
                        parent.layoutManager?.getDecoratedBoundsWithMargins(child1, childBounds)
                        if (isVertical) top = minOf(top, childBounds.top - header.measuredHeight)
                        else left = minOf(left, childBounds.left - header.measuredWidth)
                    }
                }
            }
            // Stores the drawn area, in parent coordinates, on the cached info.
            headerInfo.rect.set(left, top, left + header.measuredWidth, top + header.measuredHeight)
            // The header is laid out at the origin and drawn through a translated canvas, so it
            // appears at left, top.
            header.layout(0, 0, header.measuredWidth, header.measuredHeight)
            childHeaders = header
            oldKey = key
            // save and restore keep each translation from shifting the next header.
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()
        }
    }
}
