package com.sytador.ui.my.account.offline

import com.sytador.store.NetworkAction

import a.a.d.g

/**
 * Maps a response action to its payload, which may be null.
 */
object ResponseSelector : g<NetworkAction.ResponseAction<*, *>, Any?> {
    override fun apply(t: NetworkAction.ResponseAction<*, *>): Any? {
        return t.response
    }
}
