package com.fenlenor.route

import android.content.Context
import com.sytador.ui.MainActivity

object HomeNavigator {

    private val activityClass = MainActivity::class.java

    /**
     * Delegates with index -1, and openHomeTab passes the index straight to withFlags.
     */
    fun openHome(context: Context) {
        openHomeTab(context, -1)
    }

    fun openHomeTab(context: Context, index: Int) {
        RouteRegistry.build(
            "homePage"
        ).withFlags(index)
            .start(context)
    }

    /**
     * Opens the home page with the given intent flags (App passes FLAG_ACTIVITY_NEW_TASK when it
     * starts it from the application context).
     */
    fun openHomeTab3(context: Context, flags: Int) {
        RouteRegistry.build(
            "homePage"
        ).withFlags(flags)
            .start(context)
    }

}
