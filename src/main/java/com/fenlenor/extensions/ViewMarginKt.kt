/*
 * Reads and writes a view's top margin.
 */
package com.fenlenor.extensions

import android.view.View
import android.view.ViewGroup

/**
 * The view's top margin in px; a view without margin layout params reads 0, and setting one gives
 * it wrap-content margin params first.
 */
var View.topMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) {
        // Params that are not MarginLayoutParams are replaced, and their width and height are
        // lost; reassigning layoutParams makes the view request a new layout.
        layoutParams = ((layoutParams as? ViewGroup.MarginLayoutParams)
            ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .also { it.topMargin = value }
    }
