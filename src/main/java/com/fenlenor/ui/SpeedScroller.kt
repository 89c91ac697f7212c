/*
 * Sets the smooth scroll speed from the banner layout manager's scrollSpeed.
 */
package com.fenlenor.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 定制滚动速度器
 */
internal class SpeedScroller(
    private val scrollLayoutManager: Banner.ScrollSpeedLinearLayoutManger,
    private val layoutManager: RecyclerView,
    context: Context
) : LinearSmoothScroller(context) {

    /**
     * LinearSmoothScroller reads this value as milliseconds per pixel, so scrollSpeed acts as
     * pixels per millisecond: 2f gives 0.5 ms per pixel. Zero or negative keeps the default speed.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return when {
            scrollLayoutManager.scrollSpeed <= 0f -> super.calculateSpeedPerPixel(displayMetrics)
            else -> 1f / scrollLayoutManager.scrollSpeed
        }
    }
}
