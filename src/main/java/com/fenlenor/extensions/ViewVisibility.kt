/*
 * Shows a view unless size is 0, so wrapContent, which is -2, shows it.
 */
package com.fenlenor.extensions

import android.view.View

/**
 * Gone for a size of 0, visible for any other size (a pixel size, wrapContent or matchParent).
 */
fun View.visibleOrGone(size: Int) {
    visibility = if (size == 0) View.GONE else View.VISIBLE
}
