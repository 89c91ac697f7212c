/*
 * Re-enters the store's full dispatch, so actions sent from middleware pass through every
 * middleware again.
 */
package com.fenlenor.fetch

internal class DispatchReference<State>(private val store: Store<State>) :
    (Any) -> Unit {
    override fun invoke(action: Any) {
        store.dispatch(action)
    }

}
