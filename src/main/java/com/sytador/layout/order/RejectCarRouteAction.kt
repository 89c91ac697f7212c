/*
 * The order-list counterpart of OrderDetailRejectCarRouteAction: the order item is bound at
 * construction, and the navigator is found by following the scope's outer chain four levels.
 */
package com.sytador.layout.order

import com.fenlenor.route.RejectCarRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class RejectCarRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Rejecting the car on receipt (拒绝收车) always passes receipt true.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, RejectCarRoutes.route(true, orderItem.orderID).toUrl())
  }
}
