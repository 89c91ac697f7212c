/*
 * Caches the ActivityManager, the process ID and the process name, each computed once, on first
 * access, by its provider object.
 */
package com.fenlenor.util

import android.app.ActivityManager

object ProcessInfo {

    private val activityMgr: ActivityManager by lazy(ActivityManagerProvider)

    private val pid by lazy(PidProvider)

    val processName: String by lazy(ProcessNameProvider)

    fun getPid2() = pid

    fun getActivityManager() = activityMgr
}
