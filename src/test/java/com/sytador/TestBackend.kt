package com.sytador

import backend.BackendServer

/**
 * One backend replacement per test JVM, with the app's apiServer setting pointed at it (the value
 * Configuration.init reads from zycf.debug). Each method answers after 100 ms, as a server over a
 * network does: the screens send a request, then listen for its finish (FetchState keeps no past
 * finish), so a loopback answer can come before they listen.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start().also {
            Configuration.setConfig(mapOf("apiServer" to it.apiServer))
            it.answerDelayMs = 100
        }
    }
}
