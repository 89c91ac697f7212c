/*
 * Supplies four fixed validity choices, whatever the state passed in.
 */
package com.sytador.layout

import com.sytador.store.State

object ValidityOptions : (State) -> List<String> {
    override fun invoke(state: State): List<String> {
        return listOf("3天内", "5天内", "7天内", "15天内")
    }
}
