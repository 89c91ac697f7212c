/*
 * An order-detail button callback for rejecting the car: it resolves the parent nav of the
 * binder's owner and navigates to the RejectCarRoutes URL, keeping no state beyond the
 * ButtonBarBinder.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.RejectCarRoutes

internal class OrderDetailRejectCarRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Here the route takes the receipt flag and order ID together, unlike OrderDetailBuyCarContractRouteAction's
        // two separate calls.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            RejectCarRoutes.route(true, this.outer.ui.orderDetailVM.orderID).toUrl()
        )
    }
}
