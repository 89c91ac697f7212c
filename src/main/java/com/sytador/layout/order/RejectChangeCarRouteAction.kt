/*
 * A callback for one order item's reject-change-car button; it extends Lambda with arity 0 and
 * implements Function0, holding the button scope and the item, and builds its URL with byOrderId
 * and buildUrl.
 */
package com.sytador.layout.order

import com.fenlenor.route.RejectChangeCarRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class RejectChangeCarRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens the reject-change-car screen keyed by this order's ID, using the same outer navigator.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, RejectChangeCarRoutes.byOrderId(orderItem.orderID).buildUrl())
  }
}
