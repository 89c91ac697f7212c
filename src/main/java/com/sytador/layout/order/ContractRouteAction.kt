package com.sytador.layout.order

import com.fenlenor.nav.Navigator
import com.fenlenor.route.ContractDetailsRoutes
import com.sytador.viewModel.order.CarOrderViewModel

class ContractRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        // byBuyCar(false) is a fixed argument here, whatever the order item holds; only orderId
        // varies.
        val parentNav = buttonsItem.row.lambda.ui.parentNav
        Navigator.navigateToClass(
            parentNav,
            ContractDetailsRoutes.byBuyCar(false).orderId(orderItem.orderID).build()
        )
    }
}
