/*
 * A per-item button callback for the car order list: it keeps the enclosing
 * CarOrderItemButtonScope and one OrderItem, and on invoke walks four outer links up from that
 * scope to reach the navigator it uses.
 */
package com.sytador.layout.order

import com.fenlenor.route.ReceiverRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class ReceiverRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens the pick-up person screen (提车信息), keyed only by this item's order ID.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, ReceiverRoutes.route(orderItem.orderID).toUrl())
  }
}
