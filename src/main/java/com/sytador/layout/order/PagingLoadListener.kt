/*
 * Paging callback for the order list that asks the owning fragment for the next page of orders.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.buyCar.OrderListFragment

class PagingLoadListener(
    private val ui: CarOrderListUI,
    private val owner: OrderListFragment
) : (Boolean, Int) -> Unit {
    override fun invoke(startLoading: Boolean, bottomRemainCount: Int) {
        // The next page is requested only when startLoading is false. bottomRemainCount is not
        // read.
        if (!startLoading) {
            owner.loadOrderListNextPage()
        }
    }
}
