/*
 * Screen-level tests of start, login, password reset, deep links and route interceptors, run on
 * real activities under Robolectric against the shared backend. Each test begins with freshStart
 * and ends by waiting for the server to go quiet. In between, it launches the splash screen,
 * follows started activities with Host.follow, and types into fields found by position. It calls
 * Host.settle before pressing buttons so the typed texts reach the view models.
 */
package com.sytador.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.fenlenor.route.RouteRegistry
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.model.net.UserAuthManager
import com.sytador.store.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Reading server here starts the shared backend before any test method runs.
     */
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun pointTheAppAtTheBackend() {
        TestBackend.freshStart()
    }

    /**
     * Returns the activity the splash screen starts, or null if none starts in time.
     */
    private fun launch() = Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow() }

    private fun logIn(login: LoginActivity, phone: String, password: String) {
        val fields = Host.views(login).filterIsInstance<EditText>()
        fields[0].setText(phone)
        fields[1].setText(password)
        // Settling before the click keeps the view model from still holding empty texts when the
        // click is handled.
        Host.settle()
        Host.views(login).filterIsInstance<Button>().first { it.text == "登录" }.performClick()
    }

    @Test
    fun theLauncherReachesTheLoginScreen() {
        // With no stored session, the splash screen leads to the login screen.
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun loggingInOpensTheHomeTabsAndStoresTheUsersInfo() {
        logIn(launch() as LoginActivity, "13800000001", "dealer123")

        assertTrue(Host.follow() is MainActivity)
        // The user's info arrives after the home screen opens, so it is awaited separately.
        assertTrue(Host.runUntil { store.state.userInfo.mobile == "13800000001" })
    }

    @Test
    fun aWrongPasswordStaysOnTheLoginScreenWithTheServersMessage() {
        logIn(launch() as LoginActivity, "13800000001", "wrong-password")

        assertTrue(Host.runUntil { ShadowToast.showedToast("手机号或密码错误") })
        // No activity was started, so the app stayed on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aStoredSessionStartsIntoTheHomeTabsAfterRefreshingItsToken() {
        TestBackend.logIn("13800000001", "dealer123")
        val stored = UserAuthManager.accessToken

        assertTrue(launch() is MainActivity)
        // The stored token was replaced on start, and the next line checks that the new one is a
        // session the server knows.
        assertTrue(UserAuthManager.accessToken != stored)
        assertTrue(server.data.sessions.containsKey(UserAuthManager.accessToken))
    }

    @Test
    fun aDeepLinkOpensItsFragmentInTheFragmentHost() {
        // The fragment value is URL-encoded and decodes to the route path user/contract/list.
        // setClass sends the link straight to the fragment host.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zycf://com.sytador/fragmentContainer?fragment=user%2Fcontract%2Flist"))
            .setClass(app, DefaultFragmentRouterActivity::class.java)

        val host = Host.launch(link) as FragmentActivity

        // Only the target fragment is in the manager, so the host added nothing else.
        assertEquals(listOf("ContractListFragment"), host.supportFragmentManager.fragments.map { it.javaClass.simpleName })
    }

    @Test
    fun theRouteInterceptorSendsAUserWithoutTheDoubleRoleToTheSupplierApplication() {
        logIn(launch() as LoginActivity, "13800000001", "dealer123")
        val home = Host.follow() as MainActivity
        // The interceptor decides from the user's info, so that info must be in the store before
        // the route is started.
        assertTrue(Host.runUntil { store.state.userInfo.mobile == "13800000001" })

        RouteRegistry.build("user/order/sellCar").start(home)

        // Compared by name because follow returns an Activity or null.
        assertEquals(SupplierApplyActivity::class.java.name, Host.follow()?.javaClass?.name)
    }

    @Test
    fun theRouteInterceptorAsksAUserWithoutACorporateAccountToSetOne() {
        // A different seed user: the route is expected to end in a dialog here, not in the
        // supplier application.
        TestBackend.logIn("13800000003", "double123")
        val home = launch() as MainActivity
        assertTrue(Host.runUntil { store.state.userInfo.mobile == "13800000003" })

        RouteRegistry.build("user/order/sellCar").start(home)

        // Collects the text of every TextView under a view, shown or not, for searching the
        // dialogs' content.
        fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(Host.runUntil { ShadowDialog.getShownDialogs().any { it.isShowing && "请登录经销商平台设置企业公户" in texts(it.window!!.decorView) } })
        // The interceptor shows a dialog instead of starting an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeThenTheLoginOpens() {
        val user = server.data.users.single { it.mobile == "13800000003" }
        // The reset changes this server-side user object, so its password is saved and put back in
        // finally.
        val seedPassword = user.password
        val forget = (launch() as LoginActivity).let { login ->
            Host.views(login).first { it is TextView && it.text == "忘记密码" }.performClick()
            Host.follow()!!
        }
        val fields = Host.views(forget).filterIsInstance<EditText>()
        fields[0].setText("13800000003")
        Host.settle()
        Host.views(forget).first { it is TextView && it.text == "获取验证码" }.performClick()
        // The server records the code it sends, and the test reads it from there.
        assertTrue(Host.runUntil { server.data.verifyCodes["13800000003"] != null })
        // Fields by position: phone, code, new password, then its confirmation.
        fields[1].setText(server.data.verifyCodes["13800000003"])
        fields[2].setText("double456")
        fields[3].setText("double456")
        Host.settle()
        try {
            Host.views(forget).filterIsInstance<Button>().single { it.text == "确认找回" }.performClick()
            // After the reset the app returns to the login screen, and the server's user holds the
            // new password.
            assertTrue(Host.follow() is LoginActivity)
            assertEquals("double456", user.password)
        } finally {
            user.password = seedPassword
        }
    }
}
