/*
 * Robolectric tests of publishing as the seller: the chooser dialog behind the home tab bar's
 * image, the car-source and find-car forms with their model picker and picture slots, the seller's
 * car-source list with put-down, refresh and paging, the find-car list and its countdown, and the
 * refusal of incomplete forms. @Before only resets the backend; home() logs in as the seller and
 * waits for the user info. Helpers search the activity's views plus those of showing dialogs, keep
 * only shown views, click the nearest clickable ancestor of a text, and then let work run briefly.
 * Results are checked on server.data once the form finishes.
 */
package com.sytador.ui.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus`
import com.sytador.store.store
import com.sytador.ui.MainActivity
import com.sytador.ui.SplashActivity
import com.fenlenor.route.RouteRegistry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.sytador.viewModel.PublishCarSourceViewModel
import androidx.recyclerview.widget.RecyclerView
import com.sytador.widget.CarProductView
import com.sytador.widget.MyInquiryOrderItemView
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun freshStart() {
        TestBackend.freshStart()
    }

    /** The seller (double role, corporate account) starts into the home tabs with a stored session. */
    private fun home(): MainActivity {
        TestBackend.logIn("13800000002", "seller123")
        val home = Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow() } as MainActivity
        // The forms read the seller's user info from the store, so the test waits until it has
        // loaded.
        assertTrue(Host.runUntil { store.state.userInfo.mobile == "13800000002" })
        return home
    }

    /**
     * A depth-first walk, where each parent comes before its children.
     */
    private fun walk(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { walk(view.getChildAt(it)) } else emptyList()

    /** The shown views of the activity and of its open dialogs (these last). */
    private fun views(a: Activity): List<View> = (Host.views(a) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { walk(it.window!!.decorView) }).filter { it.isShown }

    private fun text(a: Activity, text: String): TextView? =
        views(a).lastOrNull { it is TextView && it.text.toString() == text } as TextView?

    /** Clicks the text's view, or the nearest clickable view around it. */
    private fun click(a: Activity, text: String) {
        assertTrue("$text not in ${views(a).filterIsInstance<TextView>().map { it.text }}", Host.runUntil { text(a, text) != null })
        var view: View = text(a, text)!!
        // Uses isClickable, not click listeners, and stops at the root if nothing is clickable.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        // The condition is never true, so this only lets queued work run for the given time; the
        // false result is ignored.
        Host.runUntil(300) { false }
    }

    /** Opens the home chooser (the tab bar's image) and returns its content. */
    private fun openChooser(home: MainActivity): ViewGroup {
        // The tab bar is found as the parent of a tab label; the image in it that listens for
        // clicks opens the chooser.
        val tabs = text(home, "物流")!!.parent as ViewGroup
        (0 until tabs.childCount).map(tabs::getChildAt).first { it is ImageView && it.hasOnClickListeners() }.performClick()
        assertTrue(Host.runUntil { text(home, "发布车源") != null })
        return text(home, "发布车源")!!.parent as ViewGroup
    }

    /** Opens the home chooser's publish label and returns the form it opens. */
    private fun publishForm(home: MainActivity, label: String): Activity {
        openChooser(home)
        click(home, label)
        // Each chooser label must open the publish form.
        return Host.follow()!!.also { assertTrue(it is PublishActivity) }
    }

    /** Picks the model through the brand picker the form opens, and hands its result back as Android would. */
    private fun pickModel(form: Activity, vararg path: String) {
        // The source type is set before the model row is used.
        choose(form, "车源类型", "中规")
        (text(form, "* 车源信息")!!.parent as ViewGroup).getChildAt(1).performClick()
        // peek leaves the intent in the queue, so Host.follow can still return the picker.
        val pick = shadowOf(form).peekNextStartedActivityForResult().intent
        val picker = Host.follow()!!
        path.forEach { click(picker, it) }
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // result code and intent are delivered to the form here.
        shadowOf(form).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Clicks the value of the form row labelled [label], then the option [option] of the list it opens. */
    private fun choose(a: Activity, label: String, option: String) {
        val row = text(a, "* $label")!!.parent as ViewGroup
        // The row's last child is its value view, and clicking it opens the list of options.
        row.getChildAt(row.childCount - 1).performClick()
        click(a, option)
    }

    @Test
    fun publishACarSourceFromTheHomeChooser() {
        val publish = publishForm(home(), "发布车源")
        pickModel(publish, "奥迪", "奥迪A6L", "奥迪A6L 30周年年型 45 TFSI 运动型")
        choose(publish, "外观", "珍珠白")
        choose(publish, "内饰", "黑色")
        views(publish).filterIsInstance<EditText>().first { it.hint == "请输入报价" }.setText("40.5")
        Host.settle()
        choose(publish, "库位", "北京市")
        choose(publish, "销售区域", "全国")
        choose(publish, "手续", "手续齐全")
        choose(publish, "开票周期", "即开")
        // A 40×30 PNG in the cache directory that serves as the picked photo.
        val picture = File(app.cacheDir, "car.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val form = ViewModelProviders.of(publish as FragmentActivity).get(PublishCarSourceViewModel::class.java)
        for (slot in listOf("正面", "背面", "侧面", "内饰")) {
            (text(publish, slot)!!.parent.parent as View).performClick()
            click(publish, "相册")
            shadowOf(publish).receiveResult(shadowOf(publish).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(picture)))
            // Waits until the ViewModel holds the picture for this slot before the next slot is
            // filled.
            assertTrue(Host.runUntil { form.carPictures[slot]!!.isNotEmpty() })
        }
        val before = server.data.cars.products.size
        click(publish, "确认发布")

        // If the form never finishes, the failure message is the latest toast.
        assertTrue(ShadowToast.getTextOfLatestToast(), Host.runUntil { publish.isFinishing })
        val car = server.data.cars.products.last()
        assertEquals(before + 1, server.data.cars.products.size)
        assertEquals(`CarProductInfo$CarProductStatus`.Normal, car.status)
        // One picture for each of the four slots.
        assertEquals(listOf(111, 1, 4), listOf(car.modelId, car.provinceId, car.pictures.size))
    }

    @Test
    fun theChoosersCloseIconClosesItsDialog() {
        val chooser = openChooser(home())
        // The first clickable image inside the chooser is its close icon.
        walk(chooser).first { it is ImageView && it.hasOnClickListeners() }.performClick()
        assertTrue(Host.runUntil { ShadowDialog.getShownDialogs().none { it.isShowing } })
    }

    @Test
    fun theChooserClosesWhenTheHomeScreenIsRebuilt() {
        home()
        // A separate MainActivity whose recreate() rebuilds it as a configuration change would;
        // the chooser's dialog must not outlive it.
        val rotated = Robolectric.buildActivity(MainActivity::class.java).setup()
        openChooser(rotated.get())
        rotated.recreate()
        assertTrue(Host.runUntil { ShadowDialog.getShownDialogs().none { it.isShowing } })
    }

    @Test
    fun publishAFindCarRequestFromTheHomeChooser() {
        val publish = publishForm(home(), "发布寻车")
        pickModel(publish, "宝马", "宝马5系", "宝马530Li 领先型 M运动套装")
        choose(publish, "外观", "矿石白")
        choose(publish, "内饰", "黑色")
        choose(publish, "上牌地点", "北京市")
        choose(publish, "寻车状态", "客户寻车，寻求报价")
        choose(publish, "寻车有效期", "7天内")
        click(publish, "确认发布")

        assertTrue(Host.runUntil { publish.isFinishing })
        val request = server.data.publish.inquiries.last()
        assertEquals(listOf(1002, 211, "北京市", "客户寻车"), listOf(request.userId, request.modelId, request.info.targetRegion, request.info.orderTypeName))
        // Seven days between order date and deadline: 7 × 86,400,000 = 604,800,000 ms.
        assertEquals(7 * 86_400_000L, request.info.deadline - request.info.orderDate)
    }

    /** Gives the seller the car [mine], opens My car sources at [tab] and returns the list and the car's row. */
    private fun myCarRow(mine: com.sytador.protobuf.car.CarProductInfo, tab: String): Pair<Activity, View> {
        server.data.cars.putProduct(mine, 1002)
        RouteRegistry.build("user/carSource").start(home())
        val list = Host.follow()!!
        click(list, tab)
        // The list loads after the tab is chosen, so the test waits for the car's number.
        assertTrue(Host.runUntil { text(list, "车源编号：${mine.id}") != null })
        var item: View = text(list, "车源编号：${mine.id}")!!
        // Climbs to the row, the view whose parent is the RecyclerView, so its own buttons can be
        // found with walk.
        while (item.parent !is RecyclerView) item = item.parent as View
        return list to item
    }

    @Test
    fun myCarSourcesPutDownRefreshAndOpenACar() {
        // A copy of P1001 with its own id and a shelf time one minute ahead; var, because item is
        // reassigned below.
        var (list, item) = myCarRow(server.data.cars.product("P1001")!!.newBuilder().id("P9001").shelfTime(System.currentTimeMillis() + 60_000).build(), "已上架")
        walk(item).first { it is TextView && it.text.toString() == "下架" }.performClick()
        click(list, "是")
        // After the confirmation, the server marks the car offline.
        assertTrue(Host.runUntil { server.data.cars.product("P9001")!!.status == `CarProductInfo$CarProductStatus`.OffLine })

        val refreshedFrom = System.currentTimeMillis()
        // The label includes a trailing space, as the list shows it.
        click(list, "刷新 ")
        click(list, "是")
        // The refreshed car's shelf time must be no earlier than the moment taken before the
        // click.
        assertTrue(Host.runUntil { server.data.cars.product("P1001")!!.shelfTime >= refreshedFrom })

        item = views(list).first { it is TextView && it.text.startsWith("车源编号：") }
        // Climbs from the first car number to its clickable row, which opens the car's details.
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        assertEquals("CarDetailsActivity", Host.follow()?.javaClass?.simpleName)
    }

    @Test
    fun aCarWaitingForReviewOffersNoPublishLikeThis() {
        val (_, item) = myCarRow(server.data.cars.product("P1001")!!.newBuilder().id("P9002").status(`CarProductInfo$CarProductStatus`.Waiting).build(), "待审核")
        val buttons = walk(item).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // A car under review can be edited but not published again as a copy.
        assertTrue("修改" in buttons && "发布同款" !in buttons)
    }

    @Test
    fun myCarSourcesAskForTheNextPageAtTheEndOfTheList() {
        // 25 copies with ids P9500 to P9524, made by the two-digit format.
        val added = List(25) { server.data.cars.product("P1001")!!.newBuilder().id("P95%02d".format(it)).build() }
        added.forEach { server.data.cars.putProduct(it, 1002) }
        try {
            val home = home()
            RouteRegistry.build("user/carSource").start(home)
            val list = Host.follow()!!
            assertTrue(Host.runUntil { Host.views(list).any { it is RecyclerView && it.isShown } })
            val cars = Host.views(list).filterIsInstance<RecyclerView>().first { it.isShown }
            // The adapter count is checked before the swipe so the next-page check has a known
            // start.
            assertTrue(Host.runUntil { cars.adapter!!.itemCount == 21 && cars.childCount > 0 })
            // a swipe to the end of the list: the second page follows, and the finished list shows no progress row
            cars.scrollBy(0, 100_000)
            assertTrue(Host.runUntil { cars.adapter!!.itemCount > 21 })
            cars.scrollBy(0, 100_000)
            Host.settle()
            // Once every page has loaded, the loading row must be gone.
            assertTrue("数据加载中，请稍候..." !in Host.visibleTexts(list))
        } finally {
            // later tests see the seed's market
            TestBackend.awaitQuiet()
            server.data.cars.products -= added
        }
    }

    @Test
    fun theFindCarCountdownCarriesAFullDayIntoTheDays() {
        // 14 days 23:59:40 left rounds up to the next minute, which makes a whole day
        val deadline = System.currentTimeMillis() + 15 * 86_400_000L - 20_000
        assertEquals("剩余15天00:00关闭", com.sytador.widget.DeadlineCountdownFormatter(deadline).apply(0))
    }

    @Test
    fun myFindCarRequestsOpenTheirDetailAndAMatchedCar() {
        val home = home()
        RouteRegistry.build("user/order/inquiry").start(home)
        val list = Host.follow()!!
        assertTrue(Host.runUntil { views(list).any { it is MyInquiryOrderItemView } })
        views(list).first { it is MyInquiryOrderItemView }.performClick()
        val detail = Host.follow()!!
        assertTrue(Host.runUntil { views(detail).any { it is CarProductView } })
        views(detail).first { it is CarProductView }.performClick()

        // The matched car opens directly and not through Host.follow, so its intent is read from
        // the queue.
        val car = shadowOf(app).nextStartedActivity
        assertEquals("P1004", car.getStringExtra("id"))
        // The findCarID extra must name one of the seller's find-car requests, which links the car
        // to the request it matched.
        assertTrue(server.data.publish.inquiries.any { it.info.id == car.getStringExtra("findCarID") && it.userId == 1002 })
    }

    @Test
    fun aFormMissingARequiredFieldIsRefusedWithItsMessage() {
        val publish = publishForm(home(), "发布寻车")
        val before = server.data.publish.inquiries.size
        click(publish, "确认发布")

        // The first required field checked is the source type, and its message is the toast.
        assertEquals("请选择车源类型", ShadowToast.getTextOfLatestToast())
        // A refused form must send nothing to the server.
        assertEquals(before, server.data.publish.inquiries.size)
    }
}
