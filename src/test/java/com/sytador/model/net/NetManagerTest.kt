/*
 * Tests NetManager.postWithTimeSync against the shared backend. A correct login returns the user's
 * auth and stores its token. A wrong one surfaces the server's error. A request rejected for a
 * skewed clock is retried after one time sync. The last test changes server state, restores it in
 * finally, and makes one more call so later tests start in sync.
 */
package com.sytador.model.net

import android.app.Application
import com.sytador.TestBackend
import com.sytador.protobuf.cooperation.AccountType
import com.sytador.protobuf.cooperation.LoginForm
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.protobuf.support.GlobalSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetManagerTest {
    private val server = TestBackend.server

    private fun login(password: String) = NetManager.postWithTimeSync(
        "cooperation.user.login", LoginForm(AccountType.Custom, "13800000001", password, null), UserAuth.ADAPTER
    ).test().awaitDone(20, TimeUnit.SECONDS)

    @Test
    fun theSignedFrameIsAcceptedAndTheLoginAnswered() {
        val auth = login("dealer123").assertNoErrors().values().single() as UserAuth

        assertEquals(server.data.users.first { it.info.mobile == "13800000001" }.id, auth.userId)
        // The token is read from UserAuthManager, so a login call stores the session as a side
        // effect.
        assertEquals(auth.accessToken, UserAuthManager.accessToken)
    }

    @Test
    fun theServersErrorCodeAndMessageReachTheCaller() {
        val error = login("wrong").errors().single() as NetManager.NetException.ResponseException

        assertEquals("TOAST_ERROR", error.code)
        assertEquals("手机号或密码错误", error.resMsg)
    }

    @Test
    fun anExpiredRequestIsRetriedOnceAfterATimeSync() {
        // The original handler is kept so it can be wrapped now and put back in finally.
        val timeSync = server.handlers.getValue("common.timeSync")
        var syncs = 0
        server.handlers["common.timeSync"] = { syncs++; timeSync(it) }
        try {
            // A first call runs before counting, so any sync it triggers is already in the count.
            NetManager.postWithTimeSync("support.app.settings", null, GlobalSetting.ADAPTER).blockingFirst()
            val before = syncs
            // The server clock jumps 10 minutes ahead, so the app's next request looks expired to
            // it.
            server.clock = { System.currentTimeMillis() + 10 * 60 * 1000L }

            val settings = NetManager.postWithTimeSync("support.app.settings", null, GlobalSetting.ADAPTER)
                .test().awaitDone(20, TimeUnit.SECONDS)

            settings.assertNoErrors()
            assertTrue(settings.values().single() is GlobalSetting)
            // Exactly one extra sync, which shows the request is retried once and not repeatedly.
            assertEquals(before + 1, syncs)
        } finally {
            server.clock = System::currentTimeMillis
            server.handlers["common.timeSync"] = timeSync
            // the app syncs back to the server's clock, for the tests that run after this one
            NetManager.postWithTimeSync("support.app.settings", null, GlobalSetting.ADAPTER).blockingFirst()
        }
    }
}
