/*
 * This button-bar callback takes its URL from PaymentInfoRoutes and hands it to FragmentTask. Its
 * only field is the ButtonBarBinder, so nothing about the order is fixed when it is constructed.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.PaymentInfoRoutes

internal class OrderDetailPaymentInfoRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Navigates from the owner's parent nav; the order ID is read on every click, not
        // captured.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            PaymentInfoRoutes.route(this.outer.ui.orderDetailVM.orderID).toUrl()
        )
    }
}
