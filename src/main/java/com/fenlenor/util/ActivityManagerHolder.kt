/*
 * Fetches the ActivityManager system service from the application context each time it is invoked.
 */
package com.fenlenor.util

import android.app.ActivityManager
import android.content.Context

object ActivityManagerHolder : () -> ActivityManager {

    override fun invoke() = AppContext.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
