/*
 * Order-row action that passes the row's order ID to the list fragment's lastFundReceiptedConfirm.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel.OrderItem
import kotlin.jvm.internal.Lambda

/**
 * outer.outer.outer resolves to the scope itself, so owner is its OrderListFragment.
 */
internal class LastFundReceiptedAction(
  private val  outer: CarOrderItemButtonScope,
  private val  orderItem: OrderItem,
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    // Confirms the last fund receipt for this order through the owner, without any navigation.
    outer.outer.outer.owner.lastFundReceiptedConfirm(orderItem.orderID)
  }
}
