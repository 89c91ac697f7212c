/*
 * Builds the sell area route: sellArea starts a SellAreaRouteBuilder on the path
 * publish/carModel/sellArea and stores reqId on it as an int extra.
 */
package com.fenlenor.route

import com.sytador.ui.publish.AreaChooseFragment

object AreaChooseRoutes {
    private val fragmentClass = AreaChooseFragment::class.java

    fun sellArea(
        reqId: Int
    ): SellAreaRouteBuilder {
        val routeBuilder = SellAreaRouteBuilder("publish/carModel/sellArea")
        routeBuilder.route.withInt("reqId", reqId)
        return routeBuilder
    }
}
