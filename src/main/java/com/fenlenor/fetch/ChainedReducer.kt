/*
 * Applies reducers in array order, each taking the previous result and the same action; an empty
 * array returns the input unchanged.
 */
package com.fenlenor.fetch

internal class ChainedReducer<S>(private val reducers: Array<out (S, Any?) -> S>) : (S, Any?) -> S {

    override fun invoke(s: S, a: Any?): S {
        var state = s
        reducers.forEach {
            state = it.invoke(state, a)
        }
        return state
    }
}
