/*
 * Opens the user/info/edit route with flags -1, starting it from the given Context.
 */
package com.fenlenor.route

import android.content.Context

import com.sytador.ui.my.EditActivity

object UserInfoEditRoutes {
    private val activityClass = EditActivity::class.java

    fun openUserInfoEdit(context: Context) {
        RouteRegistry.build("user/info/edit")
            .withFlags(-1)
            .start(context)
    }
}
