/*
 * Supplies the two fixed car-status choices; the state argument is unused.
 */
package com.sytador.layout

import com.sytador.store.State

object CarStatusOptions : (State) -> List<String> {
    override fun invoke(state: State): List<String> {
        return listOf("客户寻车，寻求报价","订金在手，价好即接")
    }
}
