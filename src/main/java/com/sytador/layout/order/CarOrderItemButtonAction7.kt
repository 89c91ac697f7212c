package com.sytador.layout.order

import com.fenlenor.route.LogisticsRoutes
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class CarOrderItemButtonAction7(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens logistics for this order; parentNav is reached through four outer hops on every click.
    outer.outer.outer.outer.parentNav.navigateToClass(LogisticsRoutes.byOrderId(orderItem.orderID).build())
  }
}
