/*
 * When the popup is dismissed, this calls PopupManager.pruneExcept with the popup and forwards to
 * the builder's own dismiss listener. Then, if the builder's dimAmount is zero or more, it undoes
 * the dimming on the top activity's window by restoring alpha 1 and clearing FLAG_DIM_BEHIND.
 * Nothing is restored when no top activity is tracked.
 */
package com.fenlenor.ui

import android.view.WindowManager
import android.widget.PopupWindow
import com.fenlenor.ActivityTracker

internal class PopupDismissListener(val popupWindow: PopupWindow, private val host: PopupBuilder) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        PopupManager.pruneExcept(popupWindow)
        host.onDismissListener?.onDismiss()
        @Suppress("SENSELESS_COMPARISON")
        if (host.dimAmount >= 0) {
            val topActivity = ActivityTracker.getTopActivity()
            if (topActivity.isDefined()) {
                val window = topActivity.get().window
                val attributes = window.attributes
                attributes.alpha = 1f
                window.attributes = attributes
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }
}
