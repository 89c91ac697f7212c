/*
 * The order-list counterpart of OrderDetailSetCheckCarInfoRouteAction: it uses the same
 * CheckCarInfoEditRoutes URL, but keyed by the OrderItem bound at construction instead of a view
 * model read at click time.
 */
package com.sytador.layout.order

import com.fenlenor.route.CheckCarInfoEditRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class SetCheckCarInfoRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens the car-info edit screen for this order through the navigator four outer scopes up.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, CheckCarInfoEditRoutes.byOrderId(orderItem.orderID).buildUrl())
  }
}
