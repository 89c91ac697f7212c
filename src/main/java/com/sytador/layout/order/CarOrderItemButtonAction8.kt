package com.sytador.layout.order

import com.fenlenor.route.OrderRoutes
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class CarOrderItemButtonAction8(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens the order detail route, keyed only by this item's order ID.
    outer.outer.outer.outer.parentNav.navigateToClass(OrderRoutes.byOrderId(orderItem.orderID).build())
  }
}
