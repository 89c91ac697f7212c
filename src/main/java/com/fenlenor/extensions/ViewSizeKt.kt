/*
 * Set a view's layout width or height.
 */
package com.fenlenor.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's layout width in px; a view without layout params gets wrap-content height.
 */
fun View.setWidth(width: Int) {
    // Assigning the same params back through layoutParams makes the view request a new layout,
    // which a bare field write would not do.
    layoutParams = layoutParams?.also { it.width = width }
        ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Sets the view's layout height in px; a view without layout params gets wrap-content width.
 */
fun View.setHeight(height: Int) {
    layoutParams = layoutParams?.also { it.height = height }
        ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
}
