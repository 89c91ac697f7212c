/*
 * Robolectric tests that drive the car-browsing screens through their real views against the
 * in-process server that TestBackend holds. Each test starts from a fresh, logged-in backend set
 * up in logIn. It opens the app from the splash screen with home(), clicks views by their shown
 * text, and takes each newly started activity from Host.follow. Assertions wait with Host.runUntil
 * until a condition holds, then check what is visible, the list ViewModel's loaded ids, or
 * server.data. Tests that swap a server handler or add products put them back in finally, so later
 * tests see the seed data.
 */
package com.sytador.ui.car

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.location.LocationManager
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.fenlenor.route.CarChooseBrandRoute
import com.fenlenor.route.RouteRegistry
import com.fenlenor.image.ColorChangeTransformation
import com.fenlenor.ui.Banner
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.store.store
import com.sytador.ui.CarDetailsActivity
import com.sytador.ui.CarListActivity
import com.sytador.ui.CityChooseActivity
import com.sytador.ui.DropOrderActivity
import com.sytador.ui.SupplierApplyActivity
import com.sytador.ui.WebActivity
import com.sytador.viewModel.CarListViewModel
import com.sytador.viewModel.LocationViewModel
import androidx.lifecycle.ViewModelProviders
import com.sytador.ui.MainActivity
import com.sytador.ui.SplashActivity
import com.sytador.ui.my.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseCarsTest {
    /**
     * The shared server object; tests read and change its data and handlers directly, so any
     * change a test makes must be undone before the next test.
     */
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test so answers still on their way from the server land in this test and
     * not in the next one.
     */
    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun logIn() {
        // freshStart has to come before logIn, so the session is stored in the freshly reset
        // backend that the splash screen then reads.
        TestBackend.freshStart()
        TestBackend.logIn("13800000001", "dealer123")
        // Clears every user's favourites, so the favourite assertions start from an empty map;
        // favouritesAreListedAndTheSelectedOnesRemoved seeds its own entries after this has run.
        server.data.cars.favorites.clear()
    }

    /** The home screen, started from the launcher with the stored session. */
    private fun home(): MainActivity = Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow(60_000) as MainActivity }

    /**
     * Returns whether all texts become visible at the same time; each text must equal one whole
     * visible string, while their order and any other visible texts do not matter.
     */
    private fun shows(activity: Activity, vararg texts: String) = Host.runUntil { Host.visibleTexts(activity).containsAll(texts.toList()) }


    /** Clicks the shown text, or the nearest view around it that listens for clicks. */
    private fun click(activity: Activity, text: String) {
        // Takes the first shown TextView whose whole text matches, and throws if there is none;
        // callers wait for the text with shows first for this reason.
        var view: View = Host.views(activity).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener. A text with no such ancestor ends
        // in a failed cast at the root instead of a silent no-op.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun theCarSourceTabShowsBannerBrandsAndRecommendedCars() {
        val home = home()

        // The brands, the recommended car and the banner must all be loaded before the banner is
        // inspected.
        assertTrue(shows(home, "奥迪", "宝马", "丰田", "2018款 揽胜 3.0T 加版 Vogue"))
        val banner = Host.views(home).filterIsInstance<Banner<*>>().single()
        // The elvis operator binds tighter than the comparison, so a missing adapter counts as 0
        // items; the banner must end up holding more than one item.
        assertTrue(Host.runUntil { banner.adapter?.itemCount ?: 0 > 1 })

        click(home, "奥迪")
        // Host.follow returns the activity started by the brand click, which must list that
        // brand's series.
        assertTrue(shows(Host.follow()!!, "奥迪A6L"))
        click(home, "更多")
        val more = Host.follow() as CarListActivity
        assertTrue(shows(more, "推荐车源", "2018款 宝马X5 xDrive35i 美规版"))
        // This checks both the exact order and the membership of the recommended list, so a sort
        // change fails it. P1003 is not among the ids.
        assertEquals(listOf("P1007", "P1006", "P1005", "P1004", "P1002", "P1001"), vm(more).carList.data.value?.map { it.id })
    }

    /** The host's dialer, which takes the call intents (the app asks for CALL_PHONE first). */
    private fun aPhoneThatDials() {
        // Without this permission grant the app would ask for CALL_PHONE instead of dialling.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Registers a fake dialer for exactly this call intent, so the app's ACTION_CALL resolves;
        // the URI must match the one the app dials.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CALL, Uri.parse("tel:400-800-0000")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
    }

    /**
     * Returns the activity-scoped ViewModel, the same instance the activity uses, so tests can
     * read its loaded list or set its LiveData.
     */
    private fun vm(list: CarListActivity) = ViewModelProviders.of(list).get(CarListViewModel::class.java)

    /** The next activity the app asked Android to start, without starting it. */
    private fun started(): Intent? {
        var next: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so each call returns the
        // following start. The method returns null if none comes before runUntil gives up.
        Host.runUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun theChinaSpecListOpensADetailsPageThatFavouritesDialsOrdersAndShowsPictures() {
        aPhoneThatDials()
        val home = home()
        assertTrue(shows(home, "中规车"))
        click(home, "中规车")
        val list = Host.follow() as CarListActivity
        assertTrue(shows(list, "2018款 凯美瑞 2.5G 豪华版"))
        // No car from the other spec list may appear, which shows that the China-spec filter was
        // applied.
        assertTrue(Host.visibleTexts(list).none { it.contains("揽胜") })

        click(list, "2018款 凯美瑞 2.5G 豪华版")
        val details = Host.follow() as CarDetailsActivity
        assertTrue(shows(details, "广东省广州"))
        click(details, "收藏")
        // Favourites are kept per user id; 1001 is the id of the account this test logs in with.
        assertTrue(Host.runUntil { server.data.cars.favorites[1001] == listOf("P1005") })
        click(details, "客服")
        // The intent is only inspected; no dialer runs, thanks to the resolve info added in
        // aPhoneThatDials.
        assertEquals("tel:400-800-0000", started()?.data?.toString())
        click(details, "确认下单")
        assertEquals(DropOrderActivity::class.java.name, started()?.component?.className)
        val banner = Host.views(details).filterIsInstance<Banner<*>>().single()
        // The banner gets children only once its pictures are bound; clicking the first one must
        // open a screen that names the car.
        assertTrue(Host.runUntil { banner.childCount > 0 })
        banner.getChildAt(0).performClick()
        assertTrue(shows(Host.follow()!!, "2018款 凯美瑞 2.5G 豪华版"))

        // Opened from the details screen after the favourite was saved, so the favourites list
        // must include this car.
        RouteRegistry.build("user/favorite").start(details)
        assertTrue(shows(Host.follow()!!, "2018款 凯美瑞 2.5G 豪华版"))
    }

    @Test
    fun favouritesAreListedAndTheSelectedOnesRemoved() {
        // Seeded before home() so the favourites screen loads these two cars on its first request.
        server.data.cars.favorites[1001] = mutableListOf("P1002", "P1004")
        val home = home()
        RouteRegistry.build("user/favorite").start(home)
        val favorites = Host.follow() as FavoriteActivity
        assertTrue(shows(favorites, "2018款 宝马X5 xDrive35i 美规版", "2018款 宝马530Li 领先型 M运动套装"))

        // Edit mode, then a tap on one row selects it, and the delete button removes only the
        // selected rows.
        click(favorites, "编辑")
        click(favorites, "2018款 宝马X5 xDrive35i 美规版")
        click(favorites, "删除")

        assertTrue(Host.runUntil { server.data.cars.favorites[1001] == listOf("P1004") })
        assertTrue(Host.runUntil { Host.visibleTexts(favorites).none { it.contains("X5") } })
    }

    @Test
    fun searchShowsHotBrandsAndOpensTheMatchingList() {
        val home = home()
        assertTrue(shows(home, "奥迪"))
        RouteRegistry.build("car/search").start(home)
        val search = Host.follow()!!
        assertTrue(shows(search, "路虎"))
        // No search button is pressed: setting the text alone makes the screen open the matching
        // list, which Host.follow returns next.
        Host.views(search).filterIsInstance<EditText>().first().setText("埃尔法")

        val list = Host.follow() as CarListActivity
        assertTrue(shows(list, "2018款 埃尔法 3.5L 尊贵版 中东版"))
        // Exactly one car matches the searched model.
        assertEquals(1, vm(list).carList.data.value?.size)
    }

    @Test
    fun theBrandPickerOpensASeriesCarListAndKeepsItsCachedBrandsWhenNotModified() {
        val answers = mutableListOf<Any?>()
        val brandList = server.handlers.getValue("car.brand.list")
        // Wraps the original handler to record each answer it returns, without changing what the
        // app receives.
        server.handlers["car.brand.list"] = { c -> brandList(c).also { answers += it } }
        try {
            val home = home()
            assertTrue(shows(home, "所有品牌"))
            click(home, "所有品牌")
            // The first picker is closed, so the second click opens a new one that must load its
            // brands again.
            Host.follow()!!.finish()
            // the answer has reached the store, whose timestamp the next request sends
            assertTrue(Host.runUntil { answers.size == 1 && store.state.brand.timestamp != 0L })

            click(home, "所有品牌")
            val picker = Host.follow()!!
            assertTrue(Host.runUntil { answers.size == 2 })
            // A null answer from the second request is the not-modified case, so the brands the
            // picker shows next must come from the store's cache.
            assertEquals(null, answers[1])
            assertTrue(shows(picker, "路虎"))
            click(picker, "宝马")
            assertTrue(shows(picker, "宝马X5"))
            click(picker, "宝马X5")
            val list = Host.follow() as CarListActivity
            assertTrue(shows(list, "宝马X5", "2018款 宝马X5 xDrive35i 美规版"))
            // Compared as a set, because only membership of the series list is checked here.
            assertEquals(setOf("P1002", "P1007"), vm(list).carList.data.value?.map { it.id }?.toSet())
        } finally {
            // Restores the original handler even when an assertion fails, so later tests get real
            // answers.
            server.handlers["car.brand.list"] = brandList
        }
    }

    @Test
    fun inPublishModeThePickerReturnsTheChosenModel() {
        val home = home()
        // The true flag starts the picker in publish mode, where picking a model returns it to the
        // caller instead of opening a car list.
        CarChooseBrandRoute.buildRequest("平行进口", true).route.start(home)
        val picker = Host.follow()!!
        assertTrue(shows(picker, "路虎"))
        click(picker, "路虎")
        assertTrue(shows(picker, "揽胜"))
        click(picker, "揽胜")
        assertTrue(shows(picker, "揽胜 3.0T 加版 Vogue"))
        click(picker, "揽胜 3.0T 加版 Vogue")

        assertTrue(picker.isFinishing)
        // getIntExtra defaults to 0, so a missing id extra fails the comparison with the chosen
        // model's id.
        assertEquals(411, shadowOf(picker).resultIntent.getIntExtra("id", 0))
    }

    @Test
    fun aFilterNarrowsTheImportListAndPageTwoFollowsPageOne() {
        val home = home()
        click(home, "平行进口车")
        val list = Host.follow() as CarListActivity
        assertTrue(shows(list, "2018款 揽胜 3.0T 加版 Vogue"))
        // as ConditionPopup does when an item of the 类型 filter is picked
        assertTrue(Host.runUntil { vm(list).specCondition.items.value?.any { it.name == "中东版" } == true })
        // Setting the selection is only valid once the filter's items have loaded, which is why
        // the line before waits for that option.
        vm(list).specCondition.selected.value = "中东版"
        // With the filter applied, only P1003 is left in the list.
        assertTrue(Host.runUntil { vm(list).carList.data.value?.map { it.id } == listOf("P1003") })

        val template = server.data.cars.product("P1003")!!
        // Makes 21 copies of P1003 with distinct ids and shelf times 1 to 21. Together with P1003
        // that gives 22 matching cars: a first page of 20 and a second page of 2.
        val extra = (1..21).map { template.newBuilder().id("T$it").name("中东版测试车 $it").shelfTime(it.toLong()).build() }
        extra.forEach { server.data.cars.putProduct(it, 1002) }
        try {
            // The list reloads from page one, because the extra cars were added after the filtered
            // list had loaded.
            list.loadFirstPage(true)
            assertTrue(Host.runUntil { vm(list).carList.data.value?.size == 20 })
            list.loadNextPage()
            assertTrue(Host.runUntil { vm(list).carList.data.value?.size == 22 })
            // 22 distinct ids show that page two added the remaining two cars and repeated none
            // from page one.
            assertEquals(22, vm(list).carList.data.value?.map { it.id }?.toSet()?.size)
        } finally {
            // Removing the extras in finally keeps the seed market unchanged for the tests that
            // follow.
            server.data.cars.products.removeAll(extra)
        }
    }

    @Test
    fun theFinancingTabsButtonDialsCustomerService() {
        aPhoneThatDials()
        val home = home()
        click(home, "融资")
        // The phone button exists only on the financing tab's content, so the test waits for that
        // tab to show first.
        assertTrue(shows(home, "电话申请"))
        click(home, "电话申请")
        assertEquals("tel:400-800-0000", started()?.data?.toString())
    }

    @Test
    fun theJoinNoteTabOpensItsWebPage() {
        val home = home()
        assertTrue(shows(home, "加盟手册"))
        click(home, "加盟手册")
        val web = Host.follow() as WebActivity
        assertTrue(shows(web, "加盟手册"))
        val view = Host.views(web).filterIsInstance<WebView>().single()
        // The page's URL must equal the server's joinNoteWebUrl setting.
        assertTrue(Host.runUntil { shadowOf(view).lastLoadedUrl == server.data.settings.str("joinNoteWebUrl") })
    }

    @Test
    fun aPagesFileUploadOpensThePickerAndAnswersThePage() {
        click(home(), "加盟手册")
        val web = Host.follow() as WebActivity
        val view = Host.views(web).filterIsInstance<WebView>().single()
        val answers = mutableListOf<List<Uri>?>()
        // A minimal chooser request for images. createIntent gives an empty Intent, so any chooser
        // the app starts is built by the app itself.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        // Calls the web client as WebView would. A true result means the client kept the callback
        // and will answer it.
        assertTrue(shadowOf(view).webChromeClient.onShowFileChooser(view, ValueCallback<Array<Uri>> { answers += it?.toList() }, params))
        var pick: Intent? = null
        // The picker must be started for a result, and it has to be wrapped in a system chooser.
        assertTrue(Host.runUntil { pick = shadowOf(web).nextStartedActivityForResult?.intent; pick != null })
        assertEquals(Intent.ACTION_CHOOSER, pick!!.action)
        // a picker left without a file answers the page with nothing
        shadowOf(web).receiveResult(pick, Activity.RESULT_CANCELED, null)
        // Cancelling must answer the page exactly once, with null; a page left without an answer
        // could not ask again.
        assertTrue(Host.runUntil { answers == listOf(null) })
    }

    @Test
    fun anIconsTintChangesItsWhitePixelsOnly() {
        // A 3×1 bitmap with a white, a transparent and a black pixel. After tinting, only the
        // white pixel becomes gray.
        val icon = Bitmap.createBitmap(intArrayOf(Color.WHITE, Color.TRANSPARENT, Color.BLACK), 3, 1, Bitmap.Config.ARGB_8888)
        val tinted = ColorChangeTransformation(Color.GRAY).transform(icon)
        assertEquals(listOf(Color.GRAY, Color.TRANSPARENT, Color.BLACK), (0..2).map { tinted.getPixel(it, 0) })
    }

    @Test
    fun theSupplierApplicationShowsTheTermsAndSendsTheApplication() {
        val home = home()
        RouteRegistry.build("supplierApply").start(home)
        val apply = Host.follow() as SupplierApplyActivity
        val view = Host.views(apply).filterIsInstance<WebView>().single()
        // The terms page loads the server's supplierTermsWebUrl setting before the application is
        // sent.
        assertTrue(Host.runUntil { shadowOf(view).lastLoadedUrl == server.data.settings.str("supplierTermsWebUrl") })
        click(apply, "申请认证")
        // The server records the application under the logged-in user's id, 1001.
        assertTrue(Host.runUntil { 1001 in server.data.cars.supplierApplications })
    }

    @Test
    fun theCityChooserLocatesTheUserAndReturnsTheChosenCity() {
        // These permissions are granted up front, so locating the user needs no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE)
        // A fixed GPS fix for the system location service to report to the app.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.1; longitude = 113.3 })
        val home = home()
        RouteRegistry.build("cityChoose").start(home)
        val chooser = Host.follow() as CityChooseActivity
        assertTrue(shows(chooser, "广州市", "重庆市"))
        // The located city must have been set before the tap, so the 22 returned below comes from
        // the click and not from the location.
        assertTrue(Host.runUntil { LocationViewModel.city.value?.id == 374 })
        click(chooser, "重庆市")

        assertTrue(chooser.isFinishing)
        // The chooser must finish, with the tapped city's id in its result intent; the default of
        // 0 fails if the extra is missing.
        assertEquals(22, shadowOf(chooser).resultIntent.getIntExtra("cityId", 0))
    }
}
