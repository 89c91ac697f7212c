package com.sytador.layout.order

import com.fenlenor.nav.Navigator
import com.fenlenor.route.ReceiptRoutes
import com.sytador.viewModel.order.CarOrderViewModel

class ReceiptRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        // The parent navigator is read from ui at click time, not held from construction onward.
        val parentNav = buttonsItem.row.lambda.ui.parentNav
        Navigator.navigateToClass(
            parentNav,
            ReceiptRoutes.byOrderId(orderItem.orderID).build()
        )
    }
}
