/*
 * Binds a FragmentTask to the activity's support fragment manager, read once at construction, so
 * transactions run at activity level.
 */
package com.fenlenor.nav

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class ActivityFragmentTask(
    activity: FragmentActivity,
    containerId: Int,
    taskName: String,
) : FragmentTask(containerId, taskName) {

    private val fragmentManager = activity.supportFragmentManager

    override fun getFragmentManager(): FragmentManager {
        return fragmentManager
    }
}
