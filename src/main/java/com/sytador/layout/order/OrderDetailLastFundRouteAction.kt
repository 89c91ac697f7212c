/*
 * A zero-argument function object built around a ButtonBarBinder; it holds no state of its own and
 * reaches both the nav owner and the order detail view model through that binder each time it
 * runs.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.LastFundRoutes

internal class OrderDetailLastFundRouteAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Opens the last-fund payment route from the owner's parent nav with the order ID current at
        // click.
        FragmentTask.navigateToName(
            NavManager.findParentNav(this.outer.owner),
            LastFundRoutes.route(this.outer.ui.orderDetailVM.orderID).toUrl()
        )
    }
}
