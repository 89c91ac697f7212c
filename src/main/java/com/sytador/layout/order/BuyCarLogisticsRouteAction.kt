/*
 * Order-row action that sends the order list's parent navigator to the logistics screen for the
 * row's order.
 */
package com.sytador.layout.order

import com.fenlenor.route.LogisticsRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

/**
 * Every outer step returns the same CarOrderItemButtonScope, so the navigator used is its
 * ui.parentNav, read at click time.
 */
internal class BuyCarLogisticsRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens logistics for this order; parentNav is reached through four outer hops on every click.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, LogisticsRoutes.byOrderId(orderItem.orderID).toUrl())
  }
}
