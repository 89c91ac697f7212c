/*
 * Order-row action that routes the list's parent navigator to the invoice info screen for the
 * row's order.
 */
package com.sytador.layout.order

import com.fenlenor.route.InvoiceInfoRoutes
import com.fenlenor.nav.FragmentTask
import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

/**
 * The outer chain resolves to the one CarOrderItemButtonScope, whose parentNav reads ui.parentNav.
 */
internal class InvoiceInfoRouteAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Opens invoice info for this order; the order ID is read at click time, not at construction.
    FragmentTask.navigateToName(outer.outer.outer.outer.parentNav, InvoiceInfoRoutes.byOrderId(orderItem.orderID).buildUrl())
  }
}
