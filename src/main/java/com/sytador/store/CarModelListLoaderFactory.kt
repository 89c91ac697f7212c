/*
 * Maps an Int to the loader built by carModelListActionCreator for that Int.
 */
package com.sytador.store

import com.fenlenor.fetch.Store

object CarModelListLoaderFactory : (Int) -> (State, Store<State>, ((State, Store<State>) -> Any) -> Unit) -> Unit {
    override operator fun invoke(t: Int): (State, Store<State>, ((State, Store<State>) -> Any) -> Unit) -> Unit {
        // A new loader is built on each call; none is cached.
        return carModelListActionCreator(t)
    }
}
