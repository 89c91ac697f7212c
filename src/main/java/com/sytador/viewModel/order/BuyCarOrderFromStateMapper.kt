/*
 * Pulls the BuyCarOrder part out of the store State, which is the input type the order-detail
 * predicate and lookup take.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.store.BuyCarOrder
import com.sytador.store.State

internal object BuyCarOrderFromStateMapper : Function<State, BuyCarOrder> {
    override fun apply(state: State): BuyCarOrder {
        return state.buyCarOrder
    }
}
