/*
 * Turns mostly vertical drags on a view into nested pre-scrolls of a CoordinatorLayout, with the
 * RecyclerView as the target. lastY is shared with TouchResetListener, which sets it to NaN at the
 * end of each gesture. The first step of a gesture therefore uses the detector's distanceY, and
 * later steps use the raw-Y change.
 */
package com.sytador.helper

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.util.TouchTargetFinder
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

class ScrollGestureListener internal constructor(
        val lastY: Ref.FloatRef,
        val layout: CoordinatorLayout,
        val view: View,
        val scrollView: RecyclerView
    ) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning false for a touch on a RecyclerView declines the gesture, so that view gets no further
         * events here and handles its own touches.
         */
        override fun onDown(e: MotionEvent): Boolean {
            val findTouchedView = TouchTargetFinder.findTouchedView(view, e)
            return findTouchedView !is RecyclerView
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            if (e1 == null || e2 == null) return true
            // Mostly horizontal moves are consumed without scrolling.
            if (abs(distanceX) > abs(distanceY)) {
                return true
            }
            // For example, lastY 500 and rawY 480 give dy 20, so an upward finger move scrolls
            // positively, like distanceY.
            val dy = if (lastY.element.isNaN()) {
                distanceY
            } else {
                lastY.element - e2.rawY
            }
            lastY.element = e2.rawY
            // 2 = vertical scroll axis
            layout.onStartNestedScroll(view, scrollView, 2)
            // The consumed amounts written into the array are discarded.
            layout.onNestedPreScroll(scrollView, 0, dy.roundToInt(), intArrayOf(0, 0))
            return true
        }

        /**
         * A tap clicks the view only when it is clickable; otherwise the tap is declined.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (view.isClickable) {
                return view.performClick()
            }
            return false
        }
    }
