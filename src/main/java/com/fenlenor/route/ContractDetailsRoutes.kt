/*
 * Starts contract details routes: byBuyCar sets only buyCar, the one key the builder's buildUrl
 * requires, leaving orderID to withOrderId; withArgs wraps an incoming Bundle.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.contract.ContractDetailsFragment

object ContractDetailsRoutes {
    private val fragmentClass = ContractDetailsFragment::class.java

    fun byBuyCar(buyCar: Boolean): ContractDetailsRouteBuilder {
        val routeBuilder = ContractDetailsRouteBuilder("user/contract/details")
        routeBuilder.route.withBoolean("buyCar", buyCar)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): ContractDetailsArgs {
        return ContractDetailsArgs(bundle)
    }
}
