/*
 * Click handler that opens the car-info check and edit screen for this row's order. It builds the
 * route URL from the order ID and navigates through the parent navigator of the list UI.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.CheckCarInfoEditRoutes
import com.sytador.viewModel.order.CarOrderViewModel

class CheckCarInfoRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        val parentNav = buttonsItem.row.lambda.ui.parentNav
        FragmentTask.navigateToName(
            parentNav,
            CheckCarInfoEditRoutes.byOrderId(orderItem.orderID).buildUrl()
        )
    }
}
