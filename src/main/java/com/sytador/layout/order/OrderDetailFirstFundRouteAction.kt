/*
 * Order detail button action that opens the first-fund route for the order on the detail page,
 * taking the navigator from NavManager.findParentNav(owner).
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.FirstFundRoutes

internal class OrderDetailFirstFundRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Opens the first-fund payment route from the owner's parent nav with the order ID current at
        // click.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            FirstFundRoutes.route(this.outer.ui.orderDetailVM.orderID).toUrl()
        )
    }
}
