/*
 * Ends the middleware chain by pushing each action into the store's actions subject.
 */
package com.fenlenor.fetch

internal class ActionForwarder<State>(private val store: Store<State>) : (Any) -> Unit {
    override fun invoke(action: Any) {
        store.actions.onNext(action)
    }

}
