/*
 * Tests the messages list, push delivery and the logistics tab's quotes, each starting from the
 * home screen of a stored session against the server held by TestBackend. home() logs in, launches
 * from SplashActivity and waits until the store has the user. click() finds a shown text, and from
 * there the nearest view that takes clicks. nextScreen() consumes the next start request and
 * reduces it to a class name. Push tests feed the push manager directly and read the posted
 * notifications from the shadow NotificationManager. The quote test wraps a server handler for its
 * duration and restores it in finally.
 */
package com.sytador.ui.my

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.igexin.sdk.PushManager
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.protobuf.support.PushMessage
import com.sytador.protobuf.support.`PushMessage$BusinessType`
import com.sytador.protobuf.support.`PushMessage$LinkType`
import com.sytador.protobuf.support.`PushMessage$PushType`
import com.sytador.store.store
import com.sytador.ui.DefaultFragmentRouterActivity
import com.sytador.ui.MainActivity
import com.sytador.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Messages, push and the logistics tab's quotes, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class MessagesAndLogisticsTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun pointTheAppAtTheBackend() {
        TestBackend.freshStart()
    }

    /** The home screen of the dealer, whose session is stored, as the launcher opens it. */
    private fun home(): MainActivity {
        // The session is stored before launch, and the wait on userInfo.mobile makes sure the user
        // info has reached the store before any tab is used.
        TestBackend.logIn("13800000001", "dealer123")
        val home = Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow() } as MainActivity
        assertTrue(Host.runUntil { store.state.userInfo.mobile == "13800000001" })
        return home
    }

    /**
     * Lists the view first and then its subtree, depth first; a group with two plain children
     * gives [group, child1, child2].
     */
    private fun walk(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())

    private fun click(activity: Activity, text: String) {
        // Takes the last match in Host.views order, so when a text repeats, the later view is
        // used.
        val shown = { Host.views(activity).lastOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        // The result of runUntil is ignored here; if the text never shows, shown() gives null and
        // the AssertionError below reports it.
        Host.runUntil(5000) { shown() != null }
        var view: View? = shown()
        while (view != null) {
            (walk(view).firstOrNull { it.hasOnClickListeners() })?.let { it.performClick(); return }
            view = view.parent as? View
        }
        throw AssertionError("nothing to click at $text")
    }

    private fun shows(activity: Activity, vararg texts: String) = Host.runUntil { Host.visibleTexts(activity).containsAll(texts.toList()) }

    /**
     * shortClassName may or may not keep its package, so everything up to the last dot is dropped;
     * either form of FavoriteActivity gives "FavoriteActivity".
     */
    private fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')

    /**
     * Reads the notifications posted so far through the shadow NotificationManager.
     */
    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun messagesAreFetchedByTabMarkedReadAndOpenTheirLinks() {
        val home = home()
        click(home, "我的")
        assertTrue(Host.runUntil { Host.visibleTexts(home).contains("张经理") })
        // The message icon is the first clickable ImageView in MyFragment's view tree.
        walk(home.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MyFragment" }.requireView())
            .first { it is ImageView && it.hasOnClickListeners() }.performClick()
        val messages = Host.follow()!!

        assertTrue(shows(messages, "订单已创建"))
        click(messages, "订单已创建")
        // The message links to the favourites screen, which is requested but not started.
        assertEquals("FavoriteActivity", nextScreen())
        // Opening the message must clear isNew on the server's notification with id 1.
        assertTrue(Host.runUntil { server.data.my.notifications.first { it.item.id == 1 }.isNew.not() })

        click(messages, "系统消息")
        assertTrue(shows(messages, "系统维护通知"))
        click(messages, "系统维护通知")
        assertEquals("WebActivity", nextScreen())
    }

    @Test
    fun pushesReachOnlyTheirUserAndTheClientIdReachesTheServer() {
        home()
        PushManager.getInstance().deliverClientId(app, "client-1")
        // The client id must reach the server as the first device token stored for user 1001.
        assertTrue(Host.runUntil { server.data.deviceTokens[1001]?.first() == "client-1" })

        // Builds a PushMessage addressed to receiver, turns it into a payload with
        // server.data.my.pushPayload, and hands it to the push manager as a transmitted message.
        fun push(receiver: Int) = PushManager.getInstance().deliverTransmitMessage(app, server.data.my.pushPayload(PushMessage(
            `PushMessage$PushType`.Message, null, null, `PushMessage$BusinessType`.BuyCarOrder, "B1", "订单提醒", "请查看订单",
            `PushMessage$LinkType`.WebView, "${server.baseUrl}/web/order.html", receiver
        )))
        push(1002)
        // A push addressed to user 1002 posts nothing while 1001 is logged in; the same push to
        // 1001 posts exactly one notification.
        assertTrue(notifications().isEmpty())
        push(1001)
        val notification = notifications().single()
        assertEquals("订单提醒", shadowOf(notification).contentTitle)

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertTrue(Uri.decode(tap.dataString).startsWith("zycf://com.sytador/") && "/web/order.html" in Uri.decode(tap.dataString))
        assertEquals(DefaultFragmentRouterActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)

        // another user logging in on this device has the client id sent for them too
        server.data.deviceTokens.remove(1002)
        TestBackend.logIn("13800000002", "seller123")
        // The 1002 entry was removed just above, so a token list starting with client-1 can only
        // come from this second login.
        assertTrue(Host.runUntil { server.data.deviceTokens[1002]?.first() == "client-1" })
    }

    @Test
    fun theLogisticsTabQuotesTheChosenRoute() {
        val home = home()
        click(home, "物流")
        // The expected default route is the quote for (2, 374) with the lowest referencePriceMin;
        // its from and to city names must be shown.
        val recommended = server.data.my.quotes(2, 374).minByOrNull { it.referencePriceMin!! }!!
        assertTrue(shows(home, recommended.fromCityName, recommended.toCityName))

        click(home, "车源所在地")
        // Robolectric does not run started activities itself, so the pick request is launched by
        // hand, a 天津 city is clicked, and the chooser's result is fed back to home with
        // receiveResult.
        val pick = shadowOf(home).nextStartedActivityForResult
        val chooser = Host.launch(pick.intent)
        assertTrue(Host.runUntil { Host.views(chooser).any { it is TextView && it.text.startsWith("天津") } })
        click(chooser, Host.views(chooser).first { it is TextView && it.text.startsWith("天津") }.let { (it as TextView).text.toString() })
        shadowOf(home).receiveResult(pick.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        Host.settle() // the chosen city reaches the query through the view's bindings
        // the quote answers after a longer network delay (it failed once in a full run with the backend's 100 ms)
        val find = server.handlers.getValue("shipment.path.find")
        // Delays each path answer by 300 before calling the original handler; it is restored in
        // finally.
        server.handlers["shipment.path.find"] = { c -> Thread.sleep(300); find(c) }
        try {
            click(home, "物流查询")
            val quotes = Host.follow()!!
            val shown = shows(quotes, *server.data.my.quotes(2, 374).map { it.name }.toTypedArray())
            // Shows the visible texts as the failure message when the quote names do not all
            // appear.
            assertTrue("${Host.visibleTexts(quotes)}", shown)
        } finally {
            server.handlers["shipment.path.find"] = find
        }
    }
}
