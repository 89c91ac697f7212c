package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.store.BuyCarOrder
import com.sytador.store.State

internal object BuyCarOrderFromStateMapper : g<State, BuyCarOrder> {
    /**
     * Selects only the buy-car order part of the whole store state.
     */
    override fun apply(state: State): BuyCarOrder {
        return state.buyCarOrder
    }
}
