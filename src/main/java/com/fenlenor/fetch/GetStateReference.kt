/*
 * Lets middleware read the store's state at call time, not construction time.
 */
package com.fenlenor.fetch

internal class GetStateReference<State>(private val store: Store<State>) : () -> State {
    override fun invoke(): State {
        return store.state
    }
}
