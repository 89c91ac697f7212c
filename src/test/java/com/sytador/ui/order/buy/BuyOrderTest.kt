/*
 * Robolectric tests of the buy-order flow as the dealer account: placing an order, paying the
 * deposit, checking or rejecting the car, setting the receiver, invoices, logistics, contracts,
 * order lists and their paging, plus direct server calls. Most tests first copy a seed order into
 * a new one with a chosen status using orderIn. They then open the screen by route and click texts
 * across the activity and any dialogs shown over it. Assertions go to that backend.Order object,
 * which the server changes in place, so a status change shows without a new fetch. Swapped
 * handlers and added orders are put back in finally.
 */
package com.sytador.ui.order.buy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.OrderHandlers
import com.fenlenor.route.FragmentContainerRoute
import com.fenlenor.route.RouteRegistry
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.store.NetworkAction
import com.sytador.store.store
import com.sytador.protobuf.cooperation.CooperationStorageList
import com.sytador.model.net.NetManager
import com.sytador.protobuf.carOrder.`BuyCarOrderStageStatus$Status` as Status
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.BuyCarOrderReceiverRequest
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuyOrderTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every access reads server.data anew instead of keeping the object seen when the
     * test class was built.
     */
    private val orders get() = server.data.orders

    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun logInAsTheDealer() {
        TestBackend.freshStart()
        TestBackend.logIn("13800000001", "dealer123")
    }

    /**
     * Returns whatever activity follows the splash screen, without casting it.
     */
    private fun home(): Activity = Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow()!! }

    /** Opens a fragment route in the fragment host, as the My tab's entries do. */
    private fun open(route: String): Activity {
        // Wraps the route in the fragment host's URL. A new home() is launched on each call, so
        // every open goes through the splash screen again.
        RouteRegistry.build(FragmentContainerRoute.buildRequest(route).buildUrl()).start(home())
        return Host.follow()!!
    }

    /** The views of the activity and of the dialogs shown over it. */
    private fun views(a: Activity): List<View> = Host.views(a) + ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { d -> mutableListOf<View>().also { fun walk(v: View) { it += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }; walk(d.window!!.decorView) } }

    /**
     * Only TextViews that are shown count, which also excludes views in dialogs that were
     * dismissed.
     */
    private fun texts(a: Activity) = views(a).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun waitFor(a: Activity, text: String) =
        assertTrue("$text in ${texts(a)} ${ShadowToast.getTextOfLatestToast()}", Host.runUntil { text in texts(a) })

    private fun click(a: Activity, text: String) {
        waitFor(a, text)
        // last{} prefers a matching view in a dialog. The sequence stops at the first parent that
        // is not a View, and first throws if nothing up to there listens for clicks.
        val view = views(a).last { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun placingAnOrderFromCarDetailsShowsTheSuccessPageThenTheOrder() {
        val home = home()
        // the place-order screen reads the user's city from the user info that the home screen loads
        assertTrue(Host.runUntil { store.state.userInfo.mobile == "13800000001" })
        RouteRegistry.build("car/details?id=P1007").start(home)
        val details = Host.follow()!!
        click(details, "确认下单")
        val form = Host.follow()!!
        // The deposit is computed by the same server function from the car's sale price.
        val deposit = OrderHandlers.earnest(server.data.cars.product("P1007")!!.salePrice!!)
        // The form shows deposit / 100, which may be written with thousands separators or without
        // them; either form passes.
        assertTrue(Host.runUntil { texts(form).any { it.contains("%,d".format(deposit / 100)) || it.contains((deposit / 100).toString()) } })
        click(form, "提交订单")
        // The shorter wait is for a prompt that appears only in some cases, so its absence does
        // not fail the test.
        if (Host.runUntil(3_000) { "直接下单" in texts(form) }) click(form, "直接下单")
        click(form, "接收建议")
        waitFor(form, "下单成功")
        val order = orders.orders.last()
        // The new order must link buyer 1001 and seller 1002 and start as a new order.
        assertEquals(listOf(1001, 1002, Status.NewOrder), listOf(order.buyerId, order.sellerId, order.status))
        assertEquals(true, order.hasDeposit)
        click(form, "查看订单")
        // The order page reached from the success page must show the new order's id.
        waitFor(form, order.id)
    }

    private fun typeInto(a: Activity, text: String) {
        (views(a).last { it is android.widget.EditText && it.isShown } as android.widget.EditText).setText(text)
        Host.settle()
    }

    @Test
    fun theDepositIsPaidWithTheCardThePayPasswordAndTheSmsCode() {
        val order = orderIn(Status.WaitingPayDeposit, "BC201806010001")
        orders.bankPaid += order.id
        val screen = open("user/pay/deposit?orderID=${order.id}")
        waitFor(screen, "17,000元")
        click(screen, "支付")
        waitFor(screen, "工商银行 储蓄卡(1234)")
        typeInto(screen, "123456")
        // The code seen before the click is kept, so a new code proves that the next step asked
        // the server to send one.
        val before = server.data.lastVerifyCode
        click(screen, "下一步")
        waitFor(screen, "请输入验证码")
        assertTrue(server.data.lastVerifyCode != before)
        typeInto(screen, server.data.lastVerifyCode!!)
        // tapped twice, as a finger does, before the answer: one payment is asked
        val pay = server.handlers.getValue("order.buyCarOrder.depositPaymentRequest")
        var payments = 0
        // Counts the requests that reach the payment handler and still forwards each one to the
        // original handler.
        server.handlers["order.buyCarOrder.depositPaymentRequest"] = { c -> payments++; pay(c) }
        try {
            // The pay button is found once and used for both taps, just as one finger hits the
            // same view twice.
            val button = generateSequence(views(screen).last { it is TextView && it.isShown && it.text.toString() == "支付" }) { it.parent as? View }
                .first { it.hasOnClickListeners() }
            repeat(2) {
                val t = SystemClock.uptimeMillis()
                // Real touch events, DOWN and then UP 50 ms later, go through the view's own click
                // handling, unlike performClick.
                button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
                button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
                // Idling the main looper after each tap runs the click handler before the next tap
                // arrives.
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(Host.runUntil { order.status == Status.WaitingDepositPaymentApproved })
            // Waiting for the backend to go quiet lets any second request reach the handler before
            // the payments are counted.
            TestBackend.awaitQuiet()
            assertEquals(1, payments)
        } finally {
            server.handlers["order.buyCarOrder.depositPaymentRequest"] = pay
        }
    }

    @Test
    fun theFirstFundIsPaidOnThePcVersion() {
        val screen = open("user/pay/firstFund?orderID=BC201806020001")
        waitFor(screen, "请登录电脑版支付")
        // The first payment is made on the PC version only, so this screen must offer no pay
        // button.
        assertTrue("支付" !in texts(screen))
    }

    /** A new order of the dealer in [status], a copy of the seed order [like] (so each test moves its own). */
    private fun orderIn(status: Status, like: String): backend.Order {
        val seed = orders.order(like)!!
        // The new id comes from the current time. The buyer is always 1001, while seller and
        // product come from the seed; any field not copied below keeps its default.
        return backend.Order(orders.newOrderId(System.currentTimeMillis()), 1001, seed.sellerId, seed.productId, System.currentTimeMillis()).apply {
            this.status = status
            firstCheck = seed.firstCheck
            earnestPrice = seed.earnestPrice
            contractCreateTime = seed.contractCreateTime
            sellerSignedTime = seed.sellerSignedTime
            shipmentLogs += seed.shipmentLogs
            logisticsPrice = seed.logisticsPrice
            carrierType = seed.carrierType
            // Adding the order to the server's list is what makes the new order visible to the
            // app's requests.
            orders.orders += this
        }
    }

    /**
     * Opens the detail screen for a buy order inside the fragment host.
     */
    private fun detail(order: backend.Order) = open("user/order/details?buyCar=T&orderID=${order.id}")

    /** Clicks the view that follows the label [label] and listens for clicks (a row's value). */
    private fun clickAfter(a: Activity, label: String) {
        waitFor(a, label)
        val all = views(a)
        // Drops every view before the first TextView with the label, then clicks the first later
        // view that listens, which may be the label itself. This relies on views listing the tree
        // depth-first.
        all.drop(all.indexOfFirst { it is TextView && it.text.toString() == label }).first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun theCheckCarReportIsAgreedFromTheOrderDetails() {
        val order = orderIn(Status.WaitingSubmitFirstCheckResult, "BC201806030001")
        val screen = detail(order)
        click(screen, "验车情况")
        waitFor(screen, "车辆外观")
        // The inspector line starts with the inspector's name and the check date.
        assertTrue(texts(screen).any { it.startsWith("王验车  2018-06-") })
        click(screen, "确认发车")
        // Confirms the dialog that the send button opens.
        click(screen, "是")
        assertTrue(Host.runUntil { order.status == Status.WaitingSubmitInvoiceSetting })
    }

    @Test
    fun rejectingTheCarSendsTheChosenReasonAndCause() {
        val order = orderIn(Status.WaitingSubmitFirstCheckResult, "BC201806030001")
        val screen = open("user/order/checkCar?buyCar=T&orderID=${order.id}")
        click(screen, "拒绝发车")
        clickAfter(screen, "拒绝类型")
        click(screen, "车况不符，要求换车")
        (Host.views(screen).single { it is android.widget.EditText && it.hint == "选填" } as android.widget.EditText).setText("外观有划痕")
        Host.settle()
        click(screen, "确认")
        assertTrue(Host.runUntil { order.status == Status.WaitingBuyerChangeProductApplyApproved })
        // The comment typed by the user must be saved on the order's first check.
        assertEquals("外观有划痕", order.firstCheck!!.resultComment)
    }

    @Test
    fun thePickUpPersonIsSubmittedOnceTheIdCardNumberChecksOut() {
        val order = orderIn(Status.WaitingSubmitReceiverSetting, "BC201806050001")
        val screen = open("user/order/receiver?orderID=${order.id}")
        fun type(hint: String, text: String) =
            (Host.views(screen).single { it is android.widget.EditText && it.hint == hint } as android.widget.EditText).setText(text)
        // the screen's own button (a closed dialog of the start may still hold a 确认)
        fun confirm() = Host.views(screen).single { it is android.widget.Button && it.text == "确认" }.performClick()
        waitFor(screen, "确认")
        type("请输入联系人", "王提车")
        // The two ID numbers differ only in their last character. The screen refuses this one with
        // a toast and accepts the one typed after it.
        type("请输入完整身份证号", "110101199003074515")
        type("请输入联系电话", "13900000009")
        Host.settle()
        confirm()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "身份证号不合法，请重新输入" })
        type("请输入完整身份证号", "110101199003074514")
        Host.settle()
        confirm()
        // Only an accepted receiver moves the order on to the receipt check.
        assertTrue(Host.runUntil { order.status == Status.WaitingSubmitReceiptCheckVehicleResult })
        assertEquals("王提车", order.receiver?.userName)
    }

    @Test
    fun theInvoiceInfoScreenShowsTheOrderAndAsksForTheIdPhotos() {
        val order = orderIn(Status.WaitingSubmitInvoiceSetting, "BC201806040001")
        val screen = open("user/order/invoiceInfo?orderID=${order.id}")
        waitFor(screen, order.id)
        click(screen, "提交")
        // Submitting without the ID photos is refused with a toast that asks for the front photo.
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "请选择正面照" })
    }

    @Test
    fun theOrdersLogisticsShowsItsShipmentLog() {
        val screen = open("user/order/logistics?orderID=BC201806050001")
        waitFor(screen, "车辆已到达上海中转站")
    }

    @Test
    fun theLogisticsShowsTheReceivingAddressOnceTheStoresStorageListHoldsIt() {
        // receiptStorageId 1 is the address this order is received at.
        val order = orderIn(Status.WaitingSubmitReceiverSetting, "BC201806050001").apply { receiptStorageId = 1 }
        val address = server.data.my.addressList.single { it.storage.id == 1 }
        val receipt = address.storage
        try {
            // the store holds another storage of the buyer only, when the logistics opens
            address.storage = receipt.newBuilder().id(9).build()
            store.dispatch(NetworkAction.RequestAction("cooperation.storage.list", null, CooperationStorageList.ADAPTER, false))
            assertTrue(Host.runUntil { 9 in store.state.storage.ids })
        } finally {
            // Restored before the logistics screen opens, so the screen can only show the address
            // by fetching storage 1 itself.
            address.storage = receipt
        }
        // The contact of storage 1 must appear on the logistics screen.
        waitFor(open("user/order/logistics?orderID=${order.id}"), "张经理")
    }

    @Test
    fun theShipmentOrdersListShowsTheBuyersShipments() {
        RouteRegistry.build("user/order/shipments").start(home())
        val screen = Host.follow()!!
        // The buyer's shipment list shows each shipment's logistics number.
        waitFor(screen, "物流单号：WLBC201806050001")
    }

    @Test
    fun theOrdersContractIsSignedWithTheSmsCode() {
        val order = orderIn(Status.WaitingSignContract, "BC201806020001")
        val screen = detail(order)
        click(screen, "订单合同")
        click(screen, "签署合同")
        val before = server.data.lastVerifyCode
        click(screen, "获取验证码")
        assertTrue(Host.runUntil { server.data.lastVerifyCode != before })
        typeInto(screen, server.data.lastVerifyCode!!)
        click(screen, "确定")
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "合同签署成功" })
        // A signed contract moves the order on to waiting for the first funds.
        assertEquals(Status.WaitingPayFirstFunds, order.status)
    }

    private fun call(method: String, request: com.squareup.wire.Message<*, *>, adapter: com.squareup.wire.ProtoAdapter<*>?): Any? =
        try { NetManager.postWithTimeSync(method, request, adapter).blockingFirst() } catch (e: Throwable) { e }

    @Test
    fun theServerMovesAnOrderOnlyFromItsStatusAndRefusesWrongCodesAndIdCards() {
        val checking = orderIn(Status.WaitingSubmitFirstCheckResult, "BC201806030001")
        // Cancelling is refused while the car check is pending, and the status stays as it was.
        assertTrue(call("order.buyCarOrder.cancel", SingleString(checking.id), BuyCarOrderDetail.ADAPTER) is Throwable)
        assertEquals(Status.WaitingSubmitFirstCheckResult, checking.status)

        val receiving = orderIn(Status.WaitingSubmitReceiverSetting, "BC201806050001")
        val receiver = BuyCarOrderReceiverRequest(receiving.id, "王提车", "110101199003074515", "13900000009", null, null, null)
        // The server refuses the ID number whose last character fails; the builder copy below
        // changes only that number.
        assertTrue(call("order.buyCarOrder.receiverInfoSetting", receiver, BuyCarOrderDetail.ADAPTER) is Throwable)
        // The answer is not checked; only the order's new status is asserted.
        call("order.buyCarOrder.receiverInfoSetting", receiver.newBuilder().userIdCardNo("110101199003074514").build(), BuyCarOrderDetail.ADAPTER)
        assertEquals(Status.WaitingSubmitReceiptCheckVehicleResult, receiving.status)

        val paying = orderIn(Status.WaitingPayDeposit, "BC201806010001")
        // Asking for a code returns a token that the payment request has to send back.
        val token = (call("order.buyCarOrder.depositPaymentVerifyCode", ListString(listOf(paying.id, "PA1001", "123456")), SingleString.ADAPTER) as SingleString).value
        val code = server.data.lastVerifyCode!!
        // The wrong code is always different from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        assertTrue(call("order.buyCarOrder.depositPaymentRequest", ListString(listOf(paying.id, token, if (code == "000000") "111111" else "000000")), BuyCarOrderDetail.ADAPTER) is Throwable)
        // After the wrong attempt, the right code with the same token is refused too, and the
        // order stays unpaid.
        assertTrue(call("order.buyCarOrder.depositPaymentRequest", ListString(listOf(paying.id, token, code)), BuyCarOrderDetail.ADAPTER) is Throwable)
        assertEquals(listOf(Status.WaitingPayDeposit, false), listOf(paying.status, paying.depositPaid))
    }

    /** Clicks [text] in the list row of [orderId]. */
    private fun clickInRow(a: Activity, orderId: String, text: String) {
        waitFor(a, "订单号：$orderId")
        var row = views(a).first { it is TextView && it.text.toString() == "订单号：$orderId" }
        // Climbs to the row, the view whose parent is the RecyclerView, so the search below finds
        // only that row's own button.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // A depth-first search inside the row; `!!` fails if the row has no view with that text.
        find(row)!!.performClick()
    }

    @Test
    fun theBuyListShowsTheOrdersRowWhoseButtonCancelsItAndWhoseTapOpensItsDetail() {
        // The row shows the statusComment, which is why the test waits for it first.
        val order = orderIn(Status.NewOrder, "BC201806070001").apply { statusComment = "等待卖方确认车源" }
        val screen = open("user/order/buyCar")
        waitFor(screen, "等待卖方确认车源")
        clickInRow(screen, order.id, "取消订单")
        click(screen, "是")
        assertTrue(Host.runUntil { order.status == Status.ClosedByCanceled })
        click(screen, "订单号：${order.id}")
        // The detail opens as a fragment in the same activity, not as a new one.
        assertTrue(Host.runUntil { (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { it is com.sytador.ui.my.order.OrderDetailFragment } })
    }

    private fun fragments(a: Activity) = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments

    @Test
    fun theSuccessPagesBuyOrdersLinkOpensTheBuyOrderListAndClosesThePage() {
        // the page shows the car of the details screen it follows
        RouteRegistry.build("car/details?id=P1007").start(home())
        val details = Host.follow()!!
        // The success page reads the car from the store, so the details screen must have loaded it
        // first.
        assertTrue(Host.runUntil { "P1007" in store.state.carProduct })
        RouteRegistry.build(FragmentContainerRoute.buildRequest("car/dropOrder/success?carId=P1007&orderId=BC201806010001").buildUrl()).start(details)
        val page = Host.follow()!!
        click(page, "买车订单")
        val list = Host.follow()!!
        assertTrue(page.isFinishing)
        assertTrue(Host.runUntil { fragments(list).any { it is com.sytador.ui.my.order.buyCar.OrderListFragment } })
    }

    @Test
    fun theBuyListAsksForItsSecondPageOnceScrolledToTheEnd() {
        // 25 extra new orders make the list longer than one page of 20.
        val added = List(25) { orderIn(Status.NewOrder, "BC201806070001") }
        try {
            val screen = open("user/order/buyCar")
            val list = Host.views(screen).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single()
            // The adapter may count more rows than orders, while the store holds exactly one page
            // of 20 ids.
            assertTrue(Host.runUntil { list.adapter!!.itemCount > 20 && list.childCount > 0 })
            assertEquals(20, store.state.buyCarOrder.orderListPaging.getAllIds().size)
            // a swipe to the end of the list
            list.scrollBy(0, 100_000)
            assertTrue(Host.runUntil { store.state.buyCarOrder.orderListPaging.getAllIds().size > 20 })
        } finally {
            // the seller's tests look for the seed orders on the first page of the seller's list
            TestBackend.awaitQuiet()
            orders.orders -= added
        }
    }

    @Test
    fun theContractListShowsTheUsersContractsAndARowOpensItsContract() {
        val screen = open("user/contract/list")
        waitFor(screen, "车辆买卖合同")
        click(screen, "车辆买卖合同")
        assertTrue(Host.runUntil { fragments(screen).any { it is com.sytador.ui.my.contract.ContractDetailsFragment } })
        waitFor(screen, "合同详情")
        // The loading placeholder must go away once the contract data has arrived.
        assertTrue(Host.runUntil { "合同数据获取中，请稍候..." !in texts(screen) })
    }

    @Test
    fun theDetailHidesTheAmountRowAtZeroAndItsInvoiceViewOpensTheInvoiceScreen() {
        // A non-zero price and an invoice type are set, so the amount row and the invoice entry
        // both show.
        val order = orderIn(Status.WaitingSubmitInvoiceSetting, "BC201806040001").apply { productPrice = 50_000_000; invoiceType = "PlainInvoice" }
        val screen = detail(order)
        waitFor(screen, "订单总额")
        click(screen, "补充信息")
        assertTrue(Host.runUntil { fragments(screen).any { it is com.sytador.ui.my.order.buyCar.InvoiceInfoFragment } })

        val free = orderIn(Status.WaitingSubmitInvoiceSetting, "BC201806040001").apply { productPrice = 0 }
        val other = detail(free)
        waitFor(other, free.id)
        // With a price of 0, the amount row is hidden.
        assertTrue("订单总额" !in texts(other))
    }
}
