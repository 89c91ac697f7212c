package com.sytador.layout.order

import com.fenlenor.route.ReceiptRoutes
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class CarOrderItemButtonAction5(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens the receipt screen for this order through the outermost scope's parentNav.
    outer.outer.outer.outer.parentNav.navigateToClass(ReceiptRoutes.byOrderId(orderItem.orderID).build())
  }
}
