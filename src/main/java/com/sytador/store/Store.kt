/*
 * Both accessors read mStore on every access, so nothing is cached here.
 */
package com.sytador.store

/**
 * The app's store under the name Store; get() and instance return the same mStore.
 */
object Store {
    fun get(): com.fenlenor.fetch.Store<State> = mStore

    val instance: com.fenlenor.fetch.Store<State>
        get() = mStore
}
