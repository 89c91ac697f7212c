/*
 * Navigates from the fragment's parent navigator to the contract details route built with
 * byBuyCar(false), passing the view model's order id in the URL.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ContractDetailsRoutes
import com.sytador.ui.my.order.OrderDetailFragment

internal class OpenContractAction(val owner: OrderDetailFragment,
                                  val ui: OrderDetailUI) : () -> Unit {
    override fun invoke() {
        FragmentTask.navigateToName(NavManager.findParentNav(owner), ContractDetailsRoutes.byBuyCar(false)
                .withOrderId(ui.orderDetailVM.orderID).buildUrl())
    }
}
