/*
 * Order-row action that opens the contract details for the row's order, as a buy or sell contract
 * depending on the scope's isBuyCar.
 */
package com.sytador.layout.order

import com.fenlenor.route.ContractDetailsRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

/**
 * Lambda with arity 0 together with Function0 lets the row use it as a () -> Unit click action.
 */
internal class BuyCarContractRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Unlike the ID-only routes, the contract route also carries the outer scope's isBuyCar flag.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, ContractDetailsRoutes.byBuyCar(outer.outer.outer.outer.isBuyCar).withOrderId(orderItem.orderID).buildUrl())
  }
}
