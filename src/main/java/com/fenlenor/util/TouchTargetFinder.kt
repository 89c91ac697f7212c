/*
 * Finds the view under a touch point by checking visible children before their parent and
 * returning the first view whose on-screen visible bounds contain the event's raw coordinates.
 */
package com.fenlenor.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

object TouchTargetFinder {
    /**
     * Find visible view by touched points
     *
     * @param view View
     * @param event MotionEvent
     * @return Touched view
     */
    fun findTouchedView(view: View, event: MotionEvent): View? {
        if (view is ViewGroup) {
            // Only VISIBLE children are searched, in the order ViewUtils.children returns them.
            // The first child subtree that yields a hit wins, so a deeper match is preferred over
            // its container. The starting view's own visibility is not checked.
            for (v in ViewUtils.run { view.children() }.filter { it.visibility == View.VISIBLE }) {
                val foundView = findTouchedView(v, event)
                if (foundView != null) return foundView
            }
        }

        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        // Raw coordinates are truncated to whole pixels. For example, (120.7, 40.2) is tested as
        // (120, 40).
        return if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) view else null
    }
}
