/*
 * Lists every car spec type, with the specChina entries first and the specImport entries after
 * them.
 */
package com.sytador.layout

import com.sytador.store.State

object PublishUiSpecListSelector :
        (State) -> List<String> {
    override fun invoke(state: State): List<String> {
        return state.carBaseSupport.specChina + state.carBaseSupport.specImport
    }

}
