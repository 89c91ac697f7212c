package com.sytador.store

import com.fenlenor.redux.Store

/**
 * reducer and mStore are built on first access, not when this file loads.
 */
val reducer: (State, Any?) -> State by lazy {
    createReducer()
}

val mStore: Store<State> by lazy {
    createStore()
}

val asyncMiddleware: (Dispatch, GetState) -> (Dispatch) -> Dispatch = createAsyncMiddleware()

val loggerMiddleware: (Dispatch, GetState) -> (Dispatch) -> Dispatch = createLoggerMiddleware()

val progressMiddleware: (Dispatch, GetState) -> (Dispatch) -> Dispatch = createProgressMiddleware()
