/*
 * Provides one backend for all the Robolectric tests. The lazy server starts on first use and
 * stays up for the JVM, so every test class that touches it shares the same data. Screen tests
 * call freshStart before acting and awaitQuiet after, which brackets the app's requests so none
 * spill into the next test.
 */
package com.sytador

import android.Manifest
import android.os.Environment
import backend.BackendServer
import com.sytador.model.net.NetManager
import com.sytador.model.net.UserAuthManager
import com.sytador.protobuf.cooperation.AccountType
import com.sytador.protobuf.cooperation.LoginForm
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.store.LogoutAction
import com.sytador.store.store
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * One backend replacement per test JVM, with the app's apiServer setting pointed at it (the value
 * Configuration.init reads from zycf.debug). Each method answers after 100 ms, as a server over a
 * network does: the screens send a request, then listen for its finish (FetchState keeps no past
 * finish), so a loopback answer can come before they listen.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start().also {
            // The app's configuration is also set directly, so code that reads it before any
            // zycf.debug file exists already sees this server.
            Configuration.setConfig(mapOf("apiServer" to it.apiServer))
            it.answerDelayMs = 100
        }
    }

    /**
     * Each screen test's start: grants the storage permission, points the zycf.debug file at the
     * server, and leaves no stored session and no user in the store.
     */
    fun freshStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        File(Environment.getExternalStorageDirectory(), "zycf.debug").writeText("apiServer=${server.apiServer}\n")
        UserAuthManager.clearUserAuth()
        store.dispatch(LogoutAction)
    }

    /** Logs in as the seed user, which stores the session as the login screen does. */
    fun logIn(phone: String, password: String) {
        NetManager.postWithTimeSync("cooperation.user.login", LoginForm(AccountType.Custom, phone, password, null), UserAuth.ADAPTER)
            .blockingFirst()
    }

    /**
     * Each screen test's end: waits until the server has had no call for 300 ms. Answers that a test's
     * screens still waited for would land in the next test's store (such as the previous user's info),
     * or post to the main looper while Robolectric sets the next test up.
     */
    fun awaitQuiet() {
        val end = System.currentTimeMillis() + 10_000
        // Gives up after 10 s without failing, so a server that keeps getting calls only slows the
        // test down.
        while (!server.quietFor(300) && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
