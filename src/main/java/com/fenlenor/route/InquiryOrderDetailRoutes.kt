/*
 * Creates inquiry order detail routes: byId starts a builder on user/order/inquiry/detail with id
 * as a string extra, and withArgs wraps an incoming Bundle in InquiryOrderDetailArgs.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.InquiryOrderDetailActivity

object InquiryOrderDetailRoutes {
    private val activityClass = InquiryOrderDetailActivity::class.java

    fun byId(id: String): InquiryOrderDetailRouteBuilder {
        val routeBuilder = InquiryOrderDetailRouteBuilder("user/order/inquiry/detail")
        routeBuilder.route.withString("id", id)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): InquiryOrderDetailArgs {
        return InquiryOrderDetailArgs(bundle)
    }
}
