/*
 * Runs screen adaptation on the activity and on its application each time an activity is created,
 * started or resumed. The constructor is internal, so only module code creates an instance;
 * ScreenAdapter exposes one as lifecycleCallbacks.
 */
package com.fenlenor.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AdapterLifecycleCallbacks internal constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Both are adapted because the activity and the application each hold their own resources and
     * display metrics. The pause, stop, save and destroy callbacks do nothing.
     */
    private fun adaptActivity(activity: Activity) {
        ScreenAdapter.adapt(activity)
        ScreenAdapter.adapt(activity.application)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        adaptActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        adaptActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        adaptActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
