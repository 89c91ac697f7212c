/*
 * Order detail button action that opens the deposit route for the order shown, through the owner's
 * parent navigator.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.DepositRoutes

internal class OrderDetailDepositRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Navigates from the owner's parent nav; the order ID is read when clicked, not captured.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            DepositRoutes.route(this.outer.ui.orderDetailVM.orderID).toUrl()
        )
    }
}
