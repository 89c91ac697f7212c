/*
 * A callback told when a fragment's combined visibility changes.
 */
package com.fenlenor.nav

interface VisibilityListener {
    fun onFragmentVisibilityChanged(visible: Boolean)
}
