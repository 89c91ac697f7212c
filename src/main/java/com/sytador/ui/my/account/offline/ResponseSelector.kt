/*
 * Rx mapping function that pulls the possibly null response payload out of a network response
 * action.
 */
package com.sytador.ui.my.account.offline

import com.sytador.store.NetworkAction

import io.reactivex.functions.Function

object ResponseSelector : Function<NetworkAction.ResponseAction, Any?> {
    override fun apply(t: NetworkAction.ResponseAction): Any? {
        return t.response
    }
}
