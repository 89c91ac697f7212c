/*
 * An order-detail button callback that opens the check-car info edit screen: it takes the parent
 * nav of the ButtonBarBinder's owner and navigates to the URL CheckCarInfoEditRoutes builds,
 * keeping no other state.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.CheckCarInfoEditRoutes

internal class OrderDetailSetCheckCarInfoRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Builds the check-car info edit route, as OrderDetailCheckCarInfoEditRouteAction does; the order ID is read
        // per click.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            CheckCarInfoEditRoutes.byOrderId(this.outer.ui.orderDetailVM.orderID).buildUrl()
        )
    }
}
