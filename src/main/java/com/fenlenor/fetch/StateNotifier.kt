/*
 * Stores each newly reduced state before emitting it, so subscribers reading state see it.
 */
package com.fenlenor.fetch

internal class StateNotifier<State>(private val store: Store<State>) : (State) -> Unit {
    override fun invoke(s: State) {
        store.state = s
        store.stateSubject.onNext(s!!)
    }

}
