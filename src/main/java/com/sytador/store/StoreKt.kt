/*
 * Declares the lazily built global reducer and store, the Dispatch, GetState and Reducer function
 * aliases, and the middleware factories typed as functions.
 */
package com.sytador.store

import com.fenlenor.fetch.Store

val reducer: (State, Any?) -> State by lazy {
    ReducerInitializer()
}

val mStore: Store<State> by lazy {
    StoreInitializer()
}

/**
 * The first call builds the store via StoreInitializer.
 */
fun getStore(): Store<State> = mStore

typealias Dispatch = (Any) -> Unit

typealias GetState = () -> State

typealias Reducer<S> = (S, Any?) -> S

typealias ProductId = String

val asyncMiddleware: (Dispatch, GetState) -> (Dispatch) -> Dispatch = AsyncMiddlewareFactory

val loggerMiddleware: (Dispatch, GetState) -> (Dispatch) -> Dispatch = LoggerMiddlewareFactory

val progressMiddleware: (Dispatch, GetState) -> (Dispatch) -> Dispatch = ProgressMiddlewareFactory
