/*
 * Order detail button action that opens the check-car info editor for the order shown on the
 * detail page.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.CheckCarInfoEditRoutes

/**
 * Holds only the ButtonBarBinder; owner and the view model are reached through it when the button
 * is clicked.
 */
internal class OrderDetailCheckCarInfoEditRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Opens the check-car info edit route from the parent nav, reading the order ID fresh on each
        // click.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            CheckCarInfoEditRoutes.byOrderId(this.outer.ui.orderDetailVM.orderID).buildUrl()
        )
    }
}
