/*
 * An order-detail button callback that builds its URL through RejectChangeCarRoutes.byOrderId and
 * buildUrl, rather than the route and toUrl pair used by OrderDetailRejectCarRouteAction, then
 * navigates from the owner's parent nav.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.RejectChangeCarRoutes

internal class OrderDetailRejectChangeCarRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Opens the no-car refund route from the owner's parent nav with the order ID current at
        // click time.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            RejectChangeCarRoutes.byOrderId(this.outer.ui.orderDetailVM.orderID).buildUrl()
        )
    }
}
