/*
 * Drives the seller's order screens end to end under Robolectric against an in-process test
 * backend, and checks each step both in the app's store and in the backend's order data. Each test
 * starts from TestBackend.freshStart and logs in through the real login screen, or reaches an
 * order's detail through the list fragment's navigator. The helpers find text views on the
 * activity and on its latest showing dialog, click the nearest view that has a listener, and then
 * let the main looper run. One test skips the UI and posts requests straight through NetManager to
 * check which status moves the backend accepts.
 */
package com.sytador.ui.order.sell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.OrderDetailRoutes
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.model.net.NetManager
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderReceiptAcountSetting
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Status` as Status
import com.sytador.protobuf.common.SingleString
import com.sytador.store.store
import com.sytador.ui.LoginActivity
import com.sytador.ui.MainActivity
import com.sytador.ui.SplashActivity
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.widget.PictureThumbView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The seller's side (13800000002): sell list, detail buttons, check-car info, receiving accounts, funds, no-car refund. */
@RunWith(RobolectricTestRunner::class)
class SellOrderTest {
    /**
     * The shared backend whose order data the assertions read; freshStart resets it before each
     * test.
     */
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Waits for the backend to go quiet so requests from one test finish before the next test's
     * reset.
     */
    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun pointTheAppAtTheBackend() {
        TestBackend.freshStart()
    }

    /**
     * Fails with a NullPointerException when the backend has no order with this id.
     */
    private fun order(id: String) = server.data.orders.order(id)!!

    /**
     * Dialog views come after the activity's, so a last match prefers the showing dialog; only the
     * latest dialog is searched, and only while it shows.
     */
    private fun views(a: Activity): List<View> = Host.views(a) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.window?.decorView?.let { d -> mutableListOf<View>().also { all -> walk(d, all) } } ?: emptyList())

    /**
     * Collects the view and all of its descendants depth first, parents before children.
     */
    private fun walk(v: View, all: MutableList<View>) {
        all += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), all)
    }

    /** Taps the last shown view with [text] (on the screen or its dialog), once it shows. */
    private fun tap(a: Activity, text: String) {
        // The failure message lists every shown text, which shows what was on screen when the
        // expected label never appeared.
        assertTrue("no $text in ${views(a).filter { it is TextView && it.isShown }.map { (it as TextView).text }}", Host.runUntil { views(a).any { it is TextView && it.isShown && it.text.toString() == text } })
        // The last match is taken so that a label in a dialog wins over the same label on the
        // screen behind it.
        val v = views(a).last { it is TextView && it.isShown && it.text.toString() == text }
        // the row's click listener may sit on the label's row or on the value beside it
        (generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
            ?: mutableListOf<View>().also { walk(v.parent as View, it) }.firstOrNull { it.hasOnClickListeners() } ?: v).performClick()
        // A condition that is never true makes runUntil run its full 300 ms, so the click's
        // effects land before the next step.
        Host.runUntil(300) { false }
    }

    /**
     * Matches a substring, unlike tap, so it can find a value inside a longer label.
     */
    private fun sees(a: Activity, text: String) = Host.runUntil { views(a).any { it is TextView && it.isShown && it.text.toString().contains(text) } }

    /** Logs in through the login screen, opens the My tab and taps its 卖车订单 item; returns the activity reached. */
    private fun openSellListAs(phone: String, password: String): Activity {
        // Starts from the splash screen, and follow takes the activity it starts, which must be
        // the login screen.
        Host.launch(Intent(app, SplashActivity::class.java))
        val login = Host.follow() as LoginActivity
        val fields = Host.views(login).filterIsInstance<EditText>()
        // Relies on the phone field coming before the password field in view order.
        fields[0].setText(phone)
        fields[1].setText(password)
        Host.settle()
        // Gives the login screen a second to react to the new text before the button is pressed.
        Host.runUntil(1_000) { false }
        Host.views(login).filterIsInstance<Button>().first { it.text == "登录" }.performClick()
        val home = Host.follow() as MainActivity
        assertTrue(Host.runUntil { store.state.userInfo.mobile == phone })
        tap(home, "我的")
        tap(home, "卖车订单")
        // When no new activity starts within three seconds, the list is taken to be shown inside
        // the home activity.
        return Host.follow(3_000) ?: home
    }

    /** The seller's list, then the detail of [orderId] as the list item opens it. */
    private fun openDetail(orderId: String): FragmentActivity {
        // The seller's list is opened first because the list fragment is the one whose navigator
        // the detail route is pushed onto.
        val host = openSellListAs("13800000002", "seller123") as FragmentActivity
        // Waiting for the row keeps the detail from opening before the list has loaded the order.
        assertTrue(Host.runUntil { orderId in store.state.sellCarOrder.orderListItem })
        val list = host.supportFragmentManager.fragments.first { it is OrderListFragment }
        // The false argument makes the route the sell side's detail and not the buy side's.
        FragmentTask.navigateToName(NavManager.findParentNav(list), OrderDetailRoutes.byBuyCarAndOrderId(false, orderId).buildUrl())
        // The test continues only once the detail has reached the store.
        assertTrue(Host.runUntil { store.state.sellCarOrder.orderDetail[orderId] != null })
        return host
    }

    @Test
    fun theMyTabOpensTheSellersOrdersAndTheListConfirmsACar() {
        val host = openSellListAs("13800000002", "seller123") as FragmentActivity
        assertTrue(Host.runUntil { "BC201806060001" in store.state.sellCarOrder.orderListPaging.getAllIds() })
        val ids = store.state.sellCarOrder.orderListPaging.getAllIds()
        // Every listed order must belong to seller 1002, so the list shows no one else's orders.
        assertTrue(ids.all { order(it).sellerId == 1002 })

        (host.supportFragmentManager.fragments.first { it is OrderListFragment } as OrderListFragment).carExist("BC201806060001")
        tap(host, "是")

        assertTrue(Host.runUntil { store.state.sellCarOrder.orderListItem["BC201806060001"]?.orderStatus == Status.WaitingReceiptDepositPayment })
        // The store and the backend name the same state differently: the app waits for deposit
        // receipt while the backend order shows WaitingPayDeposit.
        assertEquals("WaitingPayDeposit", order("BC201806060001").status.name)
    }

    @Test
    fun theDetailsButtonConfirmsTheReceivedDeposit() {
        val host = openDetail("BS201806070001")
        tap(host, "确认收款")
        tap(host, "是")

        // A confirmed deposit moves the order to contract signing on both the sell status and the
        // backend's own status.
        assertTrue(Host.runUntil { order("BS201806070001").sellStatus == Status.WaitingSignContract })
        assertEquals("WaitingSignContract", order("BS201806070001").status.name)
    }

    @Test
    fun theReceivedFundsShowTheTransferScreenshotAndConfirmTheLastFund() {
        val host = openDetail("BS201806110001")
        tap(host, "收款信息")
        assertTrue(sees(host, "尾款转账截图"))
        // The last thumbnail shown is the screenshot under its label, and tapping it starts the
        // picture viewer.
        views(host).last { it is PictureThumbView }.performClick()
        assertEquals("com.sytador.ui.PictureShowActivity", Host.follow()?.javaClass?.name)

        // Confirming the last fund is the final seller step, so the order ends as Finished.
        tap(host, "确认收款")
        tap(host, "是")

        assertTrue(Host.runUntil { order("BS201806110001").sellStatus == Status.Finished })
    }

    @Test
    fun theDetailsCheckCarRowShowsTheCheckCarInfoAndItsContractRowTheContract() {
        val host = openDetail("BS201806100001")
        tap(host, "验车信息")
        assertTrue(sees(host, "LFV3A24G0J3000003"))
        // Back leaves the check-car info, so that the contract row is tapped on the detail again.
        host.onBackPressed()
        tap(host, "查看合同")
        assertTrue(Host.runUntil { host.supportFragmentManager.fragments.any { it is com.sytador.ui.my.contract.ContractDetailsFragment } })
    }

    @Test
    fun theSellerSetsTheCheckCarInfo() {
        val host = openDetail("BS201806090001")
        tap(host, "确认验车信息")
        assertTrue(sees(host, "可验车时间"))
        val edits = views(host).filterIsInstance<EditText>().filter { it.isShown }
        // The four shown fields are filled in view order: address, vehicle number, contact name,
        // contact phone.
        edits[0].setText("滨海新区保税区海滨五路2号")
        edits[1].setText("LFV3A24G0J3000002")
        edits[2].setText("李销售")
        edits[3].setText("13800000002")
        Host.settle()
        // The time row's label carries the required-field asterisk, so the label is matched in
        // full.
        tap(host, "* 可验车时间")
        // The first 确定 is the time dialog's, because tap takes the last match and dialog views
        // come last; the pause lets that dialog close before the second 确定 submits the form.
        tap(host, "确定")
        Host.runUntil(500) { false }
        tap(host, "确定")

        assertTrue(Host.runUntil { order("BS201806090001").sellStatus == Status.WaitingReceiptCheckResult })
        // The entered vehicle number is kept in the backend's check setting for the order.
        assertEquals("LFV3A24G0J3000002", order("BS201806090001").sellCheckSetting?.productSeriesNumber)
    }

    @Test
    fun receivingAmountsThatDoNotAddUpToTheLastFundAreRefused() {
        val host = openDetail("BS201806140001")
        tap(host, "确认收款信息")
        // Saving with no amounts entered is refused on the device with a toast, and no request
        // changes the order.
        tap(host, "保存")

        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "请设置公户及私户帐号收款金额" })
        // The order stays at the account-setting step.
        assertEquals(Status.WaitingSubmitFundsAccountSetting, order("BS201806140001").sellStatus)
    }

    @Test
    fun theNoCarRefundSendsTheTransferScreenshot() {
        val host = openDetail("BS201806100001")
        tap(host, "无车退订")
        tap(host, "确定")
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "请选择定金转账截图" })

        val shot = File(app.cacheDir, "refund.png").apply { writeBytes(backend.BackendServer.PLACEHOLDER_PNG) }
        views(host).last { it is PictureThumbView && it.isShown }.let { (it as PictureThumbView).setPicture(shot.path) }
        tap(host, "确定")

        assertTrue(Host.runUntil { order("BS201806100001").sellStatus == Status.WaitingSellerDenyChangeProductApplyApproved })
        assertEquals(1, server.data.orders.sell.side(order("BS201806100001")).refundEvidence.size)
    }

    @Test
    fun sellStepsMoveOnlyFromTheirOwnStatusesWithAmountsThatAddUp() {
        // Errors are returned instead of thrown, so a refused step does not stop the test and only
        // the backend state is asserted.
        fun call(method: String, request: com.squareup.wire.Message<*, *>) =
            try { NetManager.postWithTimeSync(method, request, SellCarOrderDetail.ADAPTER).blockingFirst() } catch (e: Exception) { e }
        openSellListAs("13800000002", "seller123")

        // This order sits at WaitingReceiptCheckResult, so neither confirming the car nor deleting
        // it may change it, as the next two asserts check.
        call("order.sellCarOrder.productExists", SingleString("BC201806030001"))
        call("order.sellCarOrder.deleteMyOrder", SingleString("BC201806030001"))
        assertEquals(Status.WaitingReceiptCheckResult, order("BC201806030001").sellStatus)
        assertTrue(!order("BC201806030001").deletedBySeller)
        // This order accepts the seller's delete, which only sets the deletedBySeller flag.
        call("order.sellCarOrder.deleteMyOrder", SingleString("BS201806120001"))
        assertTrue(order("BS201806120001").deletedBySeller)

        // Amounts are in millionths of the displayed unit: 37_000_000 with no personal amount
        // falls short, and the order stays at account setting.
        call("order.sellCarOrder.lastFundAccountsSetting", SellCarOrderReceiptAcountSetting("BS201806080001", "CA1002", 37_000_000L, "", 0L, 0L))
        assertEquals(Status.WaitingSubmitFundsAccountSetting, order("BS201806080001").sellStatus)
        // 37_800_000 in the corporate account covers the whole last fund, and the order moves on
        // to the check setting.
        call("order.sellCarOrder.lastFundAccountsSetting", SellCarOrderReceiptAcountSetting("BS201806080001", "CA1002", 37_800_000L, "", 0L, 39_800_000L))
        assertEquals(Status.WaitingSubmitCheckSetting, order("BS201806080001").sellStatus)
    }

    @Test
    fun theSellerChoosesTheReceivingAccountsAndSplitsTheLastFund() {
        val host = openDetail("BS201806150001")
        // Waits for the account picker titled [title], taps its first row, and waits until the
        // picker has returned to the form with 应付尾款.
        fun pickFirstRow(title: String) {
            assertTrue(sees(host, title))
            assertTrue(Host.runUntil { views(host).any { it is RecyclerView && it.isShown && it.childCount > 0 } })
            (views(host).last { it is RecyclerView && it.isShown } as RecyclerView).getChildAt(0).performClick()
            assertTrue(sees(host, "应付尾款"))
        }
        tap(host, "确认收款信息")
        tap(host, "收款公户帐号")
        pickFirstRow("选择收款公户")
        // The two shown fields are the corporate amount and then the personal amount.
        val (corporate, personal) = views(host).filterIsInstance<EditText>().filter { it.isShown }
        // Focus goes to the corporate field first so that its edits drive the personal amount.
        corporate.requestFocus()
        Host.runUntil(500) { false }
        // The personal field gets the remainder: 37.8 − 30 = 7.8.
        corporate.setText("30")
        assertTrue(Host.runUntil { personal.text.toString() == "7.8" })
        // an emptied corporate amount leaves the whole last fund to the personal account
        corporate.setText("")
        // The personal text is the failure message, which shows the value actually reached.
        assertTrue(personal.text.toString(), Host.runUntil { personal.text.toString() == "37.8" })
        // 37.8 − 8.2 = 29.6, the split that is saved below.
        corporate.setText("8.2")
        assertTrue(Host.runUntil { personal.text.toString() == "29.6" })
        tap(host, "收款个人帐号")
        // The personal account row is picked by its label ending in 5678.
        pickFirstRow("(5678)")
        tap(host, "保存")

        assertTrue(Host.runUntil { order("BS201806150001").sellStatus == Status.WaitingSubmitCheckSetting })
        // The saved setting holds the two accounts with 8.2 and 29.6 stored as 8_200_000 and
        // 29_600_000, which sum to 37_800_000, the last fund.
        assertEquals(SellCarOrderReceiptAcountSetting("BS201806150001", "CA1002", 8_200_000L, "PA1002", 29_600_000L, 10_200_000L),
            server.data.orders.sell.side(order("BS201806150001")).accountSetting)
    }

    /** Taps [text] in the list row that shows [orderId]. */
    private fun tapInRow(a: Activity, orderId: String, text: String) {
        // Waits until the row with this order number is shown.
        assertTrue(sees(a, "订单号：$orderId"))
        var row = views(a).first { it is TextView && it.text.toString() == "订单号：$orderId" }
        // Climbs from the order number label to the RecyclerView's direct child, which is the
        // whole row.
        while (row.parent !is RecyclerView) row = row.parent as View
        // Searching only inside that row keeps a button with the same text in another row from
        // being clicked.
        mutableListOf<View>().also { walk(row, it) }.first { it is TextView && it.text.toString() == text }.performClick()
    }

    @Test
    fun theSellListShowsTheSellersRowsAndARowButtonConfirmsTheCar() {
        // The order is put straight into the backend data before login, so the first list load
        // shows it.
        val now = System.currentTimeMillis()
        val order = backend.Order(server.data.orders.newOrderId(now), 1003, 1002, "P1001", now)
            .apply { statusComment = "买家已下单，请确认车源"; server.data.orders.orders += this }
        val host = openSellListAs("13800000002", "seller123")
        assertTrue(sees(host, "买家已下单，请确认车源"))
        tapInRow(host, order.id, "确认车源")
        tap(host, "是")
        // The order object added above is the backend's own instance, so its status can be polled
        // directly.
        assertTrue(Host.runUntil { order.sellStatus == Status.WaitingReceiptDepositPayment })
    }
}
