/*
 * Binds a FragmentTask to the fragment's child fragment manager, read at construction, so the
 * task's fragments are nested inside it.
 */
package com.fenlenor.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ChildFragmentTask(
    fragment: Fragment,
    containerId: Int,
    taskName: String,
) : FragmentTask(containerId, taskName) {

    private val fragmentManager = fragment.childFragmentManager

    override fun getFragmentManager(): FragmentManager {
        return fragmentManager
    }
}
