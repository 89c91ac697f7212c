/*
 * Lets a BuyCarOrder through only if its detail map holds the view model's orderID, read fresh on
 * each test.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Predicate
import com.sytador.store.BuyCarOrder

internal class OrderDetailContainsPredicate(private val viewModel: BuyCarOrderDetailViewModel) : Predicate<BuyCarOrder> {
    override fun test(t: BuyCarOrder): Boolean {
        return t.orderDetail.containsKey(viewModel.orderID)
    }
}
