/*
 * Gives the app's one store many entry points, as objects and as top-level properties, and adds
 * stream helpers on top of it. observeResponse narrows the store's action stream to response
 * actions for one method, so a subscriber sees only actions dispatched after it subscribes. The
 * fetchFinishObserve helpers narrow FetchState status streams with the shared FetchFinishObserve
 * predicate.
 */
package com.sytador.store

import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.fetch.Store
import io.reactivex.Observable
import io.reactivex.functions.Predicate

/**
 * The app's one store under the names its callers use; every accessor returns the same mStore.
 */
object NetworkStore {
    fun get(): Store<State> = mStore

    fun instance(): Store<State> = mStore

    fun shared(): Store<State> = mStore

    fun store(): Store<State> = mStore

    fun ref(): Store<State> = mStore

    /**
     * Responses to one method, as they reach the reducers. Error responses are dropped by
     * ProgressFilter before that, so only successful ones arrive here.
     */
    fun observe(method: String): Observable<NetworkAction.ResponseAction> = observeResponse(method)

    /**
     * Despite its name this only subscribes and dispatches nothing, so responses arrive only for
     * requests that are dispatched elsewhere.
     */
    fun request(method: String): Observable<NetworkAction.ResponseAction> = observeResponse(method)
}

/**
 * AppStore.store reads mStore on each access rather than caching it.
 */
object AppStore {
    val store: Store<State>
        get() = mStore
}

val store: Store<State>
    get() = mStore

val appStore: Store<State>
    get() = mStore

fun appStore(): Store<State> = mStore

val networkStore: Store<State>
    get() = mStore

/**
 * Every response action with this method that passes the middlewares, from now on.
 */
fun observeResponse(method: String): Observable<NetworkAction.ResponseAction> =
    mStore.actions
        .ofType(NetworkAction.ResponseAction::class.java)
        .filter { it.method == method }

/**
 * Every response action that passes the middlewares, from now on, whatever its method.
 */
fun Store<State>.observeResponse(): Observable<NetworkAction.ResponseAction> =
    actions.ofType(NetworkAction.ResponseAction::class.java)

/**
 * Lets through the statuses that are no longer fetching: 2 = end, 3 = fail.
 */
val fetchFinishObserve: Predicate<Any> = FetchFinishObserve

/**
 * The finished statuses of one fetch key (the method, or support.app.adverts_<value>).
 */
fun fetchFinishObserve(key: String): Observable<FetchStatus> =
    FetchState.observeStatuses(key).filter(FetchFinishObserve)

/**
 * Same filter as the keyed overload, for a status stream the caller already holds.
 */
fun Observable<FetchStatus>.fetchFinishObserve(): Observable<FetchStatus> =
    filter(FetchFinishObserve)
