/*
 * Order-row action that routes the list's parent navigator to the first-fund payment for the row's
 * order.
 */
package com.sytador.layout.order

import com.fenlenor.route.FirstFundRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

/**
 * Built for each row with that row's OrderItem and the shared scope; it keeps no other state.
 */
internal class FirstFundRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens the first-fund payment (支付首款) for this order through the outermost scope's parentNav.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, FirstFundRoutes.route(orderItem.orderID).toUrl())
  }
}
