/*
 * An order-list row callback that, unlike the order-detail actions, captures its order item at
 * construction. It navigates from the parent nav held by the row's UI instead of looking one up
 * from an owner fragment.
 */
package com.sytador.layout.order

import com.fenlenor.nav.FragmentTask
import com.fenlenor.route.PaymentInfoRoutes
import com.sytador.viewModel.order.CarOrderViewModel

/**
 * The sell row's 确认收款信息 button: opens the receiving-accounts screen of the order.
 */
class PaymentInfoRouteAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        FragmentTask.navigateToName(buttonsItem.row.lambda.ui.parentNav, PaymentInfoRoutes.route(orderItem.orderID).toUrl())
    }
}
