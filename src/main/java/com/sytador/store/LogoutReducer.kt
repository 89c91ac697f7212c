/*
 * On LogoutAction it builds a fresh State that keeps only the current global setting, and it
 * returns any other action's state unchanged.
 */
package com.sytador.store

class LogoutReducer : Reducer<State> {
    override fun invoke(state: State, action: Any?): State {
        if (action == LogoutAction) {
            return State(
                    globalSetting = state.globalSetting
            )
        } else {
            return state
        }
    }
}
