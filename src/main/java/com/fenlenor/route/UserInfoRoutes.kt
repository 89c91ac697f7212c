/*
 * Opens the user/info route with flags -1, starting it from the given Context.
 */
package com.fenlenor.route

import android.content.Context

import com.sytador.ui.my.UserActivity

object UserInfoRoutes {
    private val activityClass = UserActivity::class.java

    fun openUserInfo(context: Context) {
        RouteRegistry.build("user/info")
            .withFlags(-1)
            .start(context)
    }
}
