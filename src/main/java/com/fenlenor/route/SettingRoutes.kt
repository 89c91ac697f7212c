/*
 * Opens the setting route by building it with flags -1 and starting it from the given Context.
 */
package com.fenlenor.route

import android.content.Context

import com.sytador.ui.my.SettingActivity

object SettingRoutes {
    private val activityClass = SettingActivity::class.java

    fun openSetting(context: Context) {
        RouteRegistry.build("setting")
            .withFlags(-1)
            .start(context)
    }
}
