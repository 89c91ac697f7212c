/*
 * Provides the status bar height and makes an activity's status bar transparent or translucent.
 * The height is read once, lazily, from the framework dimension resource and reused afterwards.
 */
package com.fenlenor.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.WindowManager

object StatusBarUtils {

    val statusBarHeight: Int by lazy { computeStatusBarHeight() }

    /**
     * Reads the framework dimen status_bar_height; 0 when the resource is not found.
     */
    private fun computeStatusBarHeight(): Int {
        val resources = AppContext.getApplication().resources
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // A resource id of 0 means the dimension was not found, so the height falls back to 0.
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

    /**
     * Set translucent status bar
     *
     * @param activity Activity
     */
    fun setTranslucentStatus(activity: Activity) {
        // On Lollipop and later, the translucent flag is cleared and the window draws its own
        // system bar background, in transparent. On KitKat only the translucent flag is available.
        // Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
