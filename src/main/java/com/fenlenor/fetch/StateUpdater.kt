/*
 * Lets a three-argument thunk dispatch follow-up thunks. Each one runs with the captured state,
 * and any non-null result is dispatched.
 */
package com.fenlenor.fetch

internal class StateUpdater<State>(
    private val store: Store<State>,
    private val state: State
) :
    (Any?) -> Unit {
    private val callback: ((State) -> Unit)? = null
    override fun invoke(t: Any?) {
        val action = (t as (State, Store<State>) -> Any?).invoke(state, store)
        action ?: return
        store.dispatch(action)

        callback?.invoke(state)
    }

}
