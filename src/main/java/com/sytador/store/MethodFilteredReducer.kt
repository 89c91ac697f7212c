/*
 * Lets a subclass handle only those network responses whose method is in a given list; any other
 * action, or a response with another method, returns the state unchanged.
 */
package com.sytador.store

abstract class MethodFilteredReducer<R>(private val methodNames: Array<out String>) : (R, Any?) -> R {
    override operator fun invoke(state: R, action: Any?): R {
        return when (action) {
            is NetworkAction.ResponseAction -> {
                if (action.method in methodNames) {
                    reduce(state, action)
                } else {
                    state
                }
            }
            else -> state
        }
    }

    abstract fun reduce(state: R, action: NetworkAction.ResponseAction): R
}
