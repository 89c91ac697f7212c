/*
 * Dispatches FetchStart with the action name through the parent's next dispatch when a
 * subscription begins.
 */
package com.sytador.store

import com.fenlenor.fetch.FetchStart
import io.reactivex.functions.Consumer

internal class ProgressNotifier<T>(private val parent: NetworkRequestMiddleware, private val actionName: String) : Consumer<T> {
    override fun accept(t: T) {
        parent.next(FetchStart(actionName))
    }
}
