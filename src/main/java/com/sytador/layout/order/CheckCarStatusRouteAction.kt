/*
 * Order-row action that opens the check-car status screen for the row's order through the list's
 * parent navigator.
 */
package com.sytador.layout.order

import com.fenlenor.route.CheckCarRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

/**
 * orderItem is fixed when the action is built, and its orderID is read on each click.
 */
internal class CheckCarStatusRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Buy-car is fixed to true here rather than taken from the scope's isBuyCar.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, CheckCarRoutes.byBuyCarAndOrderId(true, orderItem.orderID).buildUrl())
  }
}
