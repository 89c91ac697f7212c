/*
 * Order detail button action that opens the buy-car contract details for the order shown, using
 * the owner's parent navigator, which is looked up on each click.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ContractDetailsRoutes

internal class OrderDetailBuyCarContractRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Route gets byBuyCar(true) and, in a separate call, the order ID read at click time.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            ContractDetailsRoutes.byBuyCar(true).withOrderId(this.outer.ui.orderDetailVM.orderID).buildUrl()
        )
    }
}
