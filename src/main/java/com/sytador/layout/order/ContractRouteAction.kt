/*
 * Click handler that opens the contract details screen for the row's order. The route is built
 * with byBuyCar(false), then given the order ID and turned into a URL.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.ContractDetailsRoutes
import com.sytador.viewModel.order.CarOrderViewModel

class ContractRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        val parentNav = buttonsItem.row.lambda.ui.parentNav
        FragmentTask.navigateToName(
            parentNav,
            ContractDetailsRoutes.byBuyCar(false).withOrderId(orderItem.orderID).buildUrl()
        )
    }
}
