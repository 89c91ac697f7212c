/*
 * children() copies a ViewGroup's current child views into an array snapshot.
 */
package com.fenlenor.util

import android.view.ViewGroup

@Suppress("NOTHING_TO_INLINE")
object ViewUtils {

    inline fun ViewGroup.children() = Array(childCount) { getChildAt(it) }
}
