/*
 * byOrderId starts an invoice info builder on user/order/invoiceInfo with orderID set, the one key
 * its buildUrl requires, and withArgs wraps a received Bundle.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.buyCar.InvoiceInfoFragment

object InvoiceInfoRoutes {
    private val fragmentClass = InvoiceInfoFragment::class.java

    fun byOrderId(orderId: String): InvoiceInfoRouteBuilder {
        val routeBuilder = InvoiceInfoRouteBuilder("user/order/invoiceInfo")
        routeBuilder.route.withString("orderID", orderId)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): InvoiceInfoArgs {
        return InvoiceInfoArgs(bundle)
    }
}
