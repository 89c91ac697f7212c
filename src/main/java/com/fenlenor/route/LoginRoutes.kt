/*
 * Opens the user/login route, starting it from a Context with the given flags.
 */
package com.fenlenor.route

import android.content.Context

import com.fenlenor.ActivityTracker
import com.sytador.ui.LoginActivity

object LoginRoutes {
    private val activityClass = LoginActivity::class.java

    /**
     * Default arguments are evaluated on each call: the current top activity from ActivityTracker,
     * and flags -1.
     */
    fun openLogin(context: Context = ActivityTracker.getTopActivity().get(), flags: Int = -1) {
        RouteRegistry.build("user/login")
            .withFlags(flags)
            .start(context)
    }
}
