/*
 * Callable action that asks the owning order detail fragment to cancel its buy-car order.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.OrderDetailFragment

internal class CancelBuyCarOrderAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.cancelBuyCarOrder()
    }
}
