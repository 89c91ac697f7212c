package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.LastFundRoutes
import com.sytador.viewModel.order.CarOrderViewModel

class ReceiptRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        // Opens the last-fund payment (支付尾款). The parent navigator is read from ui at click
        // time, not held from construction onward.
        val parentNav = buttonsItem.row.lambda.ui.parentNav
        FragmentTask.navigateToName(
            parentNav,
            LastFundRoutes.route(orderItem.orderID).toUrl()
        )
    }
}
