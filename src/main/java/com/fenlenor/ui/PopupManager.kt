/*
 * Tracks popup windows by string key through soft references in a concurrent map, dismisses them
 * one at a time or all at once, and computes on-screen positions for a popup relative to an anchor
 * view using PopupAlignment flags. Before a keyed dismissal, entries whose window was collected or
 * is no longer showing are pruned.
 */
package com.fenlenor.ui

import android.graphics.Point
import android.view.View
import android.widget.PopupWindow
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

object PopupManager {

    internal val windows = ConcurrentHashMap<String, SoftReference<PopupWindow>>()

    fun newBuilder() = com.fenlenor.ui.PopupBuilder()

    fun pruneExcept(window: PopupWindow) = removeClosed(window)

    fun dismissByKey(key: String) {
        removeClosed()
        val window = windows.remove(key)?.get()
        if (window != null) {
            if (window.isShowing) {
                window.dismiss()
            }
        }
    }

    /**
     * Drops entries whose window is collected or not showing, plus the entry for the given window;
     * filterValues copies first, so removing entries does not disturb the iteration.
     */
    private fun removeClosed(window: PopupWindow? = null) {
        windows.filterValues { it.get()?.isShowing != true || it.get() == window }.forEach {
            windows.remove(it.key)
        }
    }

    private fun computePosition(base: View, popupView: View, alignment: Int, offsetX: Int, offsetY: Int): Point {
        val loc = IntArray(2)
        base.getLocationOnScreen(loc)
        return with(PopupAlignment) {
            Point().apply {
                // For example, with the anchor at x 100 and width 200 and a popup of width 80, no
                // horizontal flag gives 100 + 60 = 160 and alignLeft gives 20, while a popup of
                // width 0 keeps x at 100 plus offsetX; the first matching flag wins.
                x = loc[0] + offsetX + if (popupView.width > 0) when {
                    alignment hasFlag PopupAlignment.alignLeft -> -popupView.width
                    alignment hasFlag PopupAlignment.alignRight -> base.width
                    alignment hasFlag PopupAlignment.alignStart -> 0
                    alignment hasFlag PopupAlignment.alignEnd -> base.width - popupView.width
                    else -> (base.width / 2 - popupView.width / 2)
                } else 0
                y = loc[1] + offsetY + if (popupView.height > 0) when {
                    alignment hasFlag PopupAlignment.alignAbove -> -popupView.height
                    alignment hasFlag PopupAlignment.alignBelow -> base.height
                    alignment hasFlag PopupAlignment.alignTop -> 0
                    alignment hasFlag PopupAlignment.alignBottom -> base.height - popupView.height
                    else -> (base.height / 2 - popupView.height / 2)
                } else 0
            }
        }
    }

    fun getPosition(base: android.view.View, popupView: android.view.View, alignment: Int, offsetX: Int, offsetY: Int): android.graphics.Point {
        return computePosition(base, popupView, alignment, offsetX, offsetY)
    }

    fun dismissAll() {
        windows.filterValues { it.get() != null && it.get()!!.isShowing }
                .forEach { it.value.get()?.dismiss() }
        windows.clear()
    }


}
