/*
 * CoordinatorLayout behavior that lets a child view take up vertical nested scrolls from a
 * RecyclerView while the list sits at its first item, by shifting the child's translationY. Each
 * pre-scroll asks one of two clamp lambdas how much of dy to take: negative dy goes to
 * upScrollClamp and positive dy to downScrollClamp. The amount taken goes into consumed[1], so the
 * RecyclerView scrolls only the rest, and a LayoutRefreshTask is posted on the child after each
 * shift.
 */
package com.sytador.helper

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Both clamps are extensions on CoordinatorLayout, so paddingTop in the default refers to the
 * layout. They are called with the behavior's child as dependency and the RecyclerView as child.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ScrollYBehavior(
        private val upScrollClamp: CoordinatorLayout.(dependency: View, child: View, dy: Int) -> Int =
                { dep, child, dy ->
                    // dy < 0 时使用,结果不小于 dependency 的 y 减去父布局上内边距
                    max(dy, dep.y.roundToInt() - paddingTop)
                },
        private val downScrollClamp: CoordinatorLayout.(dependency: View, child: View, dy: Int) -> Int =
                { dep, child, dy ->
                    // dy > 0 时使用,结果不大于 child 的 y
                    min(dy, child.y.roundToInt())
                }
) : CoordinatorLayout.Behavior<View>() {

    // Any scroll whose axes include vertical is accepted, whoever started it; returning false
    // would skip onNestedPreScroll for that gesture.
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        // 我关心 y 方向的滑动
        return (nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // The base call runs first, so the writes to consumed[1] below take the final say.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Targets other than a RecyclerView are ignored and leave consumed as the base call set
        // it.
        if (target is RecyclerView) {
            // Requires a LinearLayoutManager or a subclass of it; any other layout manager throws
            // ClassCastException here.
            val layoutManager = target.layoutManager as LinearLayoutManager
            // Uses the first fully visible position, and falls back to the first partly visible
            // one when none is fully visible (-1), as with one item taller than the list.
            val firstVisibleItemPosition = layoutManager
                    .findFirstCompletelyVisibleItemPosition().takeIf {
                        it != -1
                    }
                    ?: layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == 0) {
                // 列表位于顶部时,由 child 消费纵向滚动
                val scroll = when {
                    // Example: the child's y is -15, paddingTop is 0 and dy is -40, so max(-40,
                    // -15) gives -15 and translationY rises by 15, bringing y back to 0.
                    dy < 0 -> coordinatorLayout.upScrollClamp(child, target, dy)
                    // Example: dy is 30 and the RecyclerView's y is 20, so min(30, 20) gives 20
                    // and the child moves up by 20.
                    dy > 0 -> coordinatorLayout.downScrollClamp(child, target, dy)
                    else -> 0
                }
                // A zero shift changes nothing, so neither the translation nor the refresh post
                // happens.
                if (scroll != 0) {
                    child.run {
                        translationY -= scroll
                        // Posting runs LayoutRefreshTask after this callback returns, not during
                        // the scroll dispatch.
                        post(LayoutRefreshTask(coordinatorLayout, this))
                    }
                }
                // With dy 30 and scroll 20, the list itself scrolls only the remaining 10.
                consumed[1] = scroll
            } else {
                // 否则不处理
                consumed[1] = 0
            }
        }
    }
}
