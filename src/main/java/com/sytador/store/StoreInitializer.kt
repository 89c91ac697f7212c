/*
 * Creates the store from a fresh State, the chained reducer and stateReducer, and the async,
 * logger and progress middleware in that order.
 */
package com.sytador.store

import com.fenlenor.fetch.Store
import com.fenlenor.fetch.chain

internal object StoreInitializer : Function0<Store<State>> {
    override fun invoke(): Store<State> {
        val state = State()
        val combinedReducer = chain(reducer, stateReducer)
        val store = Store(state, combinedReducer, listOf(asyncMiddleware, loggerMiddleware, progressMiddleware))
        // The init action is dispatched before the store is returned to the caller.
        store.dispatch(StateInitAction)
        return store
    }
}
