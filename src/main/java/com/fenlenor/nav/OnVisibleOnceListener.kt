/*
 * On the first visible change it unregisters itself and calls NavManager.dump, so each
 * registration dumps once.
 */
package com.fenlenor.nav

import androidx.fragment.app.Fragment

class OnVisibleOnceListener(private val f: Fragment) : VisibilityListener {
    override fun onFragmentVisibilityChanged(visible: Boolean) {
        if (visible) {
            (f as VisibilityAwareFragment).removeOnVisibilityChangedListener(this)
            NavManager.dump()
        }
    }
}
