/*
 * RxJava mapper that pulls the delivery option list out of the store state's carBaseSupport.
 */
package com.sytador.layout

import com.sytador.store.State
import io.reactivex.functions.Function

object DeliveryListMapper : Function<State, List<String>> {
    override fun apply(state: State): List<String> {
        return state.carBaseSupport.delivery
    }
}
