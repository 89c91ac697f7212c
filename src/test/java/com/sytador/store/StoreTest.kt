/*
 * Follows one RequestAction through the app's global store. A login sets the session. Dispatching
 * the action sends a user-info request through the network middleware, and the reducer writes the
 * answer into state. The state is observed until that user's info appears. TestBackend.server is
 * touched first so the lazy server starts and the configuration points at it.
 */
package com.sytador.store

import android.app.Application
import com.sytador.TestBackend
import com.sytador.model.net.NetManager
import com.sytador.protobuf.cooperation.AccountType
import com.sytador.protobuf.cooperation.LoginForm
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.protobuf.cooperation.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreTest {

    @Test
    fun aRequestActionGoesThroughTheNetworkMiddlewareIntoTheUserInfoReducer() {
        TestBackend.server
        NetManager.postWithTimeSync(
            "cooperation.user.login", LoginForm(AccountType.Custom, "13800000002", "seller123", null), UserAuth.ADAPTER
        ).blockingFirst()

        store.dispatch(NetworkAction.RequestAction("cooperation.user.info", null, UserInfo.ADAPTER, false))

        val user = store.observeState().map { it.userInfo }.filter { it.mobile == "13800000002" }
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(true, user.cooperation.doubleRoleStatus)
    }
}
