/*
 * Opens the publish/findCar route with flags -1, starting it from the given Context.
 */
package com.fenlenor.route

import android.content.Context

import com.sytador.ui.publish.PublishActivity

object PublishFindCarRoutes {
    private val activityClass = PublishActivity::class.java

    fun openFindCar(context: Context) {
        RouteRegistry.build("publish/findCar")
            .withFlags(-1)
            .start(context)
    }
}
