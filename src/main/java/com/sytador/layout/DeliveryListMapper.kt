package com.sytador.layout

import com.sytador.store.State

object DeliveryListMapper : a.a.d.g<State, List<String>> {
    override fun apply(state: State): List<String> {
        // No filtering or defaults; the list comes straight from carBaseSupport.delivery.
        return state.carBaseSupport.delivery
    }
}
