/*
 * Entry points for bank card info: byId builds a route on user/account/bankCard/info that carries
 * id as a string extra, and withArgs wraps a received Bundle in BankCardInfoArgs.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.account.BankCardInfoFragment

object BankCardInfoRoutes {
    private val fragmentClass = BankCardInfoFragment::class.java

    fun byId(id: String): BankCardInfoRouteBuilder {
        val routeBuilder = BankCardInfoRouteBuilder("user/account/bankCard/info")
        routeBuilder.route.withString("id", id)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): BankCardInfoArgs {
        return BankCardInfoArgs(bundle)
    }
}
