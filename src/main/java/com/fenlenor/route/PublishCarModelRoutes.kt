/*
 * carModel returns a fresh CarModelRouteBuilder on the publish/carModel path for chaining.
 */
package com.fenlenor.route

import com.sytador.ui.publish.PublishActivity

object PublishCarModelRoutes {
    private val activityClass = PublishActivity::class.java

    fun carModel(): CarModelRouteBuilder {
        return CarModelRouteBuilder("publish/carModel")
    }
}
