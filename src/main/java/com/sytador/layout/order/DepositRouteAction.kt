/*
 * Click handler that opens the deposit screen for the row's order. It navigates with the parent
 * navigator, which is read from the list UI when the button is clicked.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.DepositRoutes
import com.sytador.viewModel.order.CarOrderViewModel

class DepositRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        val parentNav = buttonsItem.row.lambda.ui.parentNav
        FragmentTask.navigateToName(parentNav, DepositRoutes.route(orderItem.orderID).toUrl())
    }
}
