/*
 * Fetches the ActivityManager system service from the application context on each call;
 * ProcessInfo uses it as a lazy initializer.
 */
package com.fenlenor.util

import android.app.ActivityManager
import android.content.Context

object ActivityManagerProvider : () -> ActivityManager {

    override fun invoke(): ActivityManager = AppContext.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
