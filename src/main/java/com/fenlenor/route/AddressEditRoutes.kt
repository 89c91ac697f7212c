/*
 * Gives entry points for the address edit screen. forAddressId returns a RouteBuilder for
 * "address/edit" with the id stored as an int extra.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.AddressNewEditActivity

object AddressEditRoutes {

    private val editClass = AddressNewEditActivity::class.java

    @JvmStatic
    fun withBundle(args: Bundle): ArgsHolder {
        return ArgsHolder(args)
    }

    @JvmStatic
    fun forAddressId(addressID: Int): RouteBuilder {
        val route = RouteBuilder("address/edit")
        route.builder.withInt("id", addressID)
        return route
    }
}
