package com.sytador.layout.order

import com.fenlenor.route.ContractCheckRoutes
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class CarOrderItemButtonAction9(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Contract check always passes buy-car true, whatever the scope's isBuyCar flag holds.
    outer.outer.outer.outer.parentNav.navigateToClass(ContractCheckRoutes.byBuyCarAndOrderId(true, orderItem.orderID).build())
  }
}
