/*
 * Unlike OrderDetailSellDeleteOrderAction, which calls deleteOrder with no arguments, this
 * order-list callback carries an OrderItem and hands its ID over.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

internal class SellDeleteOrderAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Asks the owner three scopes up to delete this order by its ID.
    outer.outer.outer.owner.deleteOrder(orderItem.orderID)
  }
}
