package com.sytador

import backend.BackendServer

/**
 * One backend replacement per test JVM, with the app's apiServer setting pointed at it (the value
 * Configuration.init reads from zycf.debug).
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start().also { Configuration.setConfig(mapOf("apiServer" to it.apiServer)) }
    }
}
