/*
 * Tests the My tab and the screens it opens, such as profile, intro, feedback, settings, password,
 * addresses, log out and head icon. Each test logs in with TestBackend, launches from
 * SplashActivity and waits until the tab shows the user. The helpers share one view model: views()
 * adds the latest showing dialog's tree to the activity's views, so click() and type() reach
 * dialog buttons and fields as well. Results are checked on server.data, the store, toasts and
 * nextScreen(). Tests that change the password, version or addresses restore them in finally
 * blocks.
 */
package com.sytador.ui.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sytador.Host
import com.sytador.TestBackend
import com.sytador.model.net.UserAuthManager
import com.sytador.store.store
import com.sytador.ui.MainActivity
import com.sytador.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

/** The My tab and the screens it opens: profile, intro, feedback, settings, password, log out. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun pointTheAppAtTheBackend() {
        TestBackend.freshStart()
    }

    /** The home screen of a user whose session is stored, as the launcher opens it, on the My tab. */
    private fun myTab(phone: String = "13800000003", password: String = "double123"): MainActivity {
        // The session is stored before launch, and the two waits make sure the user info is in the
        // store and its user name is on the tab before any test clicks.
        TestBackend.logIn(phone, password)
        val home = Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow() } as MainActivity
        assertTrue(Host.runUntil { store.state.userInfo.mobile == phone })
        click(home, "我的")
        assertTrue(Host.runUntil { store.state.userInfo.userName in Host.visibleTexts(home) })
        return home
    }

    private fun walk(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())

    /** The views of the activity and of the dialog shown over it. */
    private fun views(activity: Activity): List<View> =
        Host.views(activity) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk) ?: emptyList())

    /** Clicks the shown text, or the nearest view around it that takes clicks (a row, its value). */
    private fun click(activity: Activity, text: String) {
        // The last match in views() order is used, so a text repeated in a dialog resolves to the
        // dialog's view, which is listed after the activity's.
        val shown = { views(activity).lastOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        // A text that never shows leaves shown() null, so the loop is skipped and the
        // AssertionError reports the text.
        Host.runUntil(5000) { shown() != null }
        var view: View? = shown()
        while (view != null) {
            (walk(view).firstOrNull { it.hasOnClickListeners() })?.let { it.performClick(); return }
            view = view.parent as? View
        }
        throw AssertionError("nothing to click at $text")
    }

    /** Types into the shown fields in order, then lets the screen's bindings (on a background scheduler) take the texts. */
    private fun type(activity: Activity, vararg texts: String) {
        // zip pairs shown fields with texts in order and drops the rest: with three fields and one
        // text, only the first field is filled.
        views(activity).filter { it is EditText && it.isShown }.zip(texts).forEach { (field, text) -> (field as EditText).setText(text) }
        Host.settle()
    }

    /**
     * Consumes the next start request and reduces it to its class name, whether or not
     * shortClassName keeps a package.
     */
    private fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')

    /** The message, settings and head icons of the My tab's header. */
    private fun headerIcons(home: FragmentActivity) =
        walk(home.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MyFragment" }.requireView())
            .filter { it is ImageView && it.hasOnClickListeners() }

    private fun settings(): Activity {
        // Index 1 of the header icons is settings, following the message, settings, head order
        // checked below.
        headerIcons(myTab())[1].performClick()
        return Host.follow()!!
    }

    private fun toasted(text: String) = Host.runUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun theMyTabShowsTheUserAndOpensItsEntriesAndHeaderLinks() {
        val home = myTab()
        listOf(
            "买车订单" to "DefaultFragmentRouterActivity", "物流订单" to "ShipmentsOrderActivity", "我的寻车" to "MyInquiryOrderActivity",
            "我的收藏" to "FavoriteActivity", "意见反馈" to "EditActivity", "帮助说明" to "WebActivity", "王采购" to "UserActivity"
        ).forEach { (entry, screen) ->
            click(home, entry)
            // The entry text is the failure message, so a wrong screen names the row that opened
            // it.
            assertEquals(entry, screen, nextScreen())
        }
        val icons = headerIcons(home)
        // Clicks each header icon and reads its start request straight after, giving the screens
        // in icon order.
        assertEquals(listOf("MessageActivity", "SettingActivity", "UserActivity"), icons.map { it.performClick(); nextScreen() })
    }

    @Test
    fun theIntroIsSavedOnTheServerAndShownInTheProfile() {
        val home = myTab()
        click(home, "王采购")
        val profile = Host.follow()!!
        click(profile, "个人简介")
        val edit = Host.follow()!!
        type(edit, "专营平行进口车")
        click(edit, "保存")

        assertTrue(toasted("个人简介保存成功"))
        // The intro is checked on user 1003's record on the server as well as on the profile
        // screen.
        assertEquals("专营平行进口车", server.data.user(1003)!!.info.comment)
        assertTrue(Host.runUntil { "专营平行进口车" in Host.visibleTexts(profile) })
    }

    @Test
    fun feedbackReachesTheServerButBlankFeedbackIsNotSent() {
        val home = myTab()
        click(home, "意见反馈")
        val edit = Host.follow()!!
        // Submitting with an empty field must only toast and must send nothing.
        click(edit, "提交")
        assertTrue(toasted("请输入意见反馈内容"))

        type(edit, "希望增加更多车源")
        click(edit, "提交")
        assertTrue(toasted("意见反馈发送成功"))
        // The server stores feedback as a (user id, text) pair.
        assertTrue(server.data.my.feedback.contains(1003 to "希望增加更多车源"))
    }

    @Test
    fun settingsRowsOpenTheirScreensAndClearTheCache() {
        val settings = settings()
        listOf("修改密码" to "ChangeLoginPwdActivity", "法律协议" to "WebActivity", "关于我们" to "AboutActivity").forEach { (row, screen) ->
            click(settings, row)
            assertEquals(row, screen, nextScreen())
        }
        // Writes a 4096-byte file into the cache, so the cache row has something to clear.
        File(app.cacheDir, "old.bin").writeBytes(ByteArray(4096))
        // The cache row is found as the first TextView whose text ends with B.
        val size = views(settings).filterIsInstance<TextView>().first { it.text.endsWith("B") }
        click(settings, size.text.toString())
        // Confirms in the dialog; after that, the file must be deleted.
        click(settings, "是")
        assertTrue(Host.runUntil { !File(app.cacheDir, "old.bin").exists() })
    }

    @Test
    fun changingThePasswordNeedsTheOldOneAndThenLogsInAgain() {
        myTab("13800000002", "seller123")
        // Launches the password screen directly; the three texts fill the old, new and confirm
        // fields in that order.
        val change = Host.launch(Intent(app, ChangeLoginPwdActivity::class.java))
        try {
            type(change, "wrong", "newpass1", "newpass1")
            click(change, "完成")
            assertTrue(toasted("原密码错误"))
            // A wrong old password is refused by the server, which keeps the stored password
            // unchanged.
            assertEquals("seller123", server.data.user(1002)!!.password)

            type(change, "seller123", "newpass1", "newpass2")
            click(change, "完成")
            assertTrue(toasted("新密码与确认密码不一致"))

            type(change, "seller123", "newpass1", "newpass1")
            click(change, "完成")
            assertTrue(toasted("修改密码成功"))
            assertEquals("newpass1", server.data.user(1002)!!.password)
            // After a successful change, the app asks for LoginActivity, so the user logs in
            // again.
            assertEquals("LoginActivity", nextScreen())
        } finally {
            // Puts the seller's password back whatever the outcome, so later logins with it keep
            // working.
            server.data.user(1002)!!.password = "seller123"
        }
    }

    @Test
    fun loggingOutClearsTheSessionAndOpensTheLoginScreen() {
        val settings = settings()
        click(settings, "退出登录")
        click(settings, "是")

        assertEquals("LoginActivity", nextScreen())
        // After log out, UserAuthManager must report no session.
        assertFalse(UserAuthManager.isLoggedIn())
    }

    @Test
    fun checkingTheVersionOffersTheServersNewerVersion() {
        val settings = settings()
        // The version row shows 1.0, and clicking it asks the server for its version.
        click(settings, "1.0")
        assertTrue(toasted("当前已是最新版本"))

        val current = server.data.version
        // Raises the server's version to 2.0 with code 2; it is restored in finally.
        server.data.version = current.newBuilder().versionName("2.0").versionCode(2).comment("新增物流报价")
            .updateUrl("${server.baseUrl}/app-2.0.apk").build()
        try {
            click(settings, "1.0")
            // The dialog's texts are read through views(), which includes the showing dialog.
            assertTrue(Host.runUntil { "发现新版本 2.0" in views(settings).filterIsInstance<TextView>().map { it.text.toString() } })
            assertTrue("立即更新" in views(settings).filterIsInstance<TextView>().map { it.text.toString() })
        } finally {
            server.data.version = current
        }
    }

    @Test
    fun pickUpAddressesAreListedAndEditedFromTheProfile() {
        // Keeps each address together with its storage value, since storage is changed on the same
        // objects the list holds.
        val saved = server.data.my.addressList.map { it to it.storage }
        try {
            val home = myTab("13800000002", "seller123")
            click(home, "李销售")
            val profile = Host.follow()!!
            click(profile, "地址管理")
            val list = Host.follow()!!
            assertTrue(Host.runUntil { "滨海新区保税区海滨五路2号" in Host.visibleTexts(list) })

            click(list, "编辑")
            val edit = Host.follow()!!
            type(edit, "赵库管", "13900000003", "保税区海滨六路6号")
            click(edit, "保存")
            assertTrue(toasted("提车地址修改成功"))
            // The seller must have exactly one address, now holding the typed street.
            assertEquals("保税区海滨六路6号", server.data.my.addresses(1002).single().address)

        } finally {
            server.data.my.addressList.clear()
            // Refills the list with the saved objects and resets each one's storage, undoing the
            // edit.
            saved.forEach { (address, storage) -> server.data.my.addressList += address.also { it.storage = storage } }
        }
    }

    /** Writes a picture to the output file of the next camera or cropper that [screen] started for a result, then answers OK, as they do. */
    private fun answerWithAPicture(screen: Activity) {
        var request: Intent? = null
        // Waits for a for-result request that carries an output extra. The first call answers the
        // camera, and the second answers the cropper started after it.
        assertTrue(Host.runUntil { request = shadowOf(screen).nextStartedActivityForResult?.intent; request?.hasExtra("output") == true })
        // the file behind the provider's URI (file_paths.xml: "cache" is the external cache directory)
        File(app.externalCacheDir, request!!.getParcelableExtra<Uri>("output")!!.path!!.removePrefix("/cache")).outputStream().use {
            // A 20 by 20 PNG is enough for the app to read, crop and upload.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Answers OK with no data, since the picture is in the output file, not in the result
        // intent.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null)
    }

    @Test
    fun aPhotoTakenAndCroppedIsUploadedAsTheHeadIcon() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Index 2 of the header icons is the head icon, which opens the profile.
        headerIcons(myTab())[2].performClick()
        val profile = Host.follow()!!
        click(profile, "个人头像")
        click(profile, "照相")
        answerWithAPicture(profile)
        answerWithAPicture(profile)
        // The uploaded picture's URL must start with the server URL and /pictures/1003-, and the
        // server must hold a picture under that prefix.
        assertTrue(Host.runUntil { store.state.userInfo.headIcon.startsWith(server.data.serverUrl + "/pictures/1003-") })
        assertTrue(server.data.my.pictures.keys.any { it.startsWith("/pictures/1003-") })
    }
}
