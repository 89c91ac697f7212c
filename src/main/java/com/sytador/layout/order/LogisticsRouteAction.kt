/*
 * Click handler that opens the logistics screen for this row's order. It builds the URL from the
 * order ID and navigates through the parent navigator of the list UI.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.LogisticsRoutes
import com.sytador.viewModel.order.CarOrderViewModel

class LogisticsRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        val parentNav = buttonsItem.row.lambda.ui.parentNav
        FragmentTask.navigateToName(
            parentNav,
            LogisticsRoutes.byOrderId(orderItem.orderID).toUrl()
        )
    }
}
