/*
 * Robolectric tests that drive user 1003's wallet screens against the in-process TestBackend,
 * checking both the texts and toasts the app shows and the wallet data the server then holds.
 * Before each test the backend starts fresh, the user's cards and pay password are reset to the
 * seed, pending binds and the phone's verify code are dropped, and the user logs in. The helpers
 * find views by text or hint in the activity and its latest shown dialog, then poll with
 * Host.runUntil until the expected state appears.
 */
package com.sytador.ui.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.WalletData
import com.sytador.Host
import com.sytador.TestBackend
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet of user 1003 (13800000003) through the My tab: account, pay password, bank cards. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()
    private val me = 1003
    /**
     * A getter, so each use reads server.data.wallet anew instead of keeping the wallet object
     * seen when the test instance was made.
     */
    private val wallet get() = server.data.wallet

    @After
    fun letTheLastAnswersLand() = TestBackend.awaitQuiet()

    @Before
    fun logInWithTheSeedWallet() {
        TestBackend.freshStart()
        // A second WalletData made from the same server data; only user 1003's entries are copied
        // from it below, so other users' wallet entries stay as they are.
        val seed = WalletData(server.data)
        wallet.boundCards.removeIf { it.userId == me }
        wallet.boundCards += seed.boundCards.filter { it.userId == me }
        // getValue throws if the seed gives user 1003 no pay password, so setup fails instead of
        // running with none.
        wallet.payPasswords[me] = seed.payPasswords.getValue(me)
        // With the user's old binds gone, pendingBinds.values.last { it.userId == me } in the card
        // tests can only find the bind that test asked for.
        wallet.pendingBinds.values.removeIf { it.userId == me }
        // Dropping the phone's code means the later waits for verifyCodes["13800000003"] != null
        // succeed only once the app has requested a new code.
        server.data.verifyCodes.remove("13800000003")
        TestBackend.logIn("13800000003", "double123")
    }

    // the shown views of the activity and of the dialog on it
    private fun views(a: Activity): List<View> {
        val all = Host.views(a).toMutableList()
        fun walk(v: View) {
            all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Only the most recent dialog is searched, and only while it is showing; its whole view
        // tree is added after the activity's views.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return all.filter { it.isShown }
    }

    private fun click(a: Activity, text: String) {
        assertTrue(text, Host.runUntil { views(a).any { it is TextView && it.text.toString() == text } })
        // The last match is taken, so when the activity and its dialog show the same text, the
        // dialog's copy is clicked.
        var view = views(a).last { it is TextView && it.text.toString() == text }
        // Labels often have no listener of their own; this climbs to the nearest clickable
        // ancestor, stopping at the window root, whose parent is not a View.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        // The condition never holds, so this only lets the app and backend run until runUntil's
        // 300 limit, giving the click time to take effect.
        Host.runUntil(300) { false }
    }

    private fun type(a: Activity, hint: String, text: String) {
        assertTrue(hint, Host.runUntil { views(a).any { it is EditText && it.hint?.toString() == hint } })
        (views(a).first { it is EditText && it.hint?.toString() == hint } as EditText).setText(text)
        Host.settle()
    }

    /**
     * Only the latest toast is compared; the failure message also shows that toast's text.
     */
    private fun toast(text: String) = assertTrue(text + " / " + ShadowToast.getTextOfLatestToast(), Host.runUntil { ShadowToast.getTextOfLatestToast() == text })

    private fun see(a: Activity, vararg texts: String) =
        assertTrue(texts.joinToString(), Host.runUntil { Host.visibleTexts(a).containsAll(texts.toList()) })

    /** From the launcher with the stored session, the My tab, then its 我的账户 entry. */
    private fun openAccount(): Activity {
        val home = Host.launch(Intent(app, SplashActivity::class.java)).let { Host.follow() }
        assertTrue(home is MainActivity)
        // Waits until the login has reached the app's store before the My tab is opened.
        assertTrue(Host.runUntil { store.state.userInfo.mobile == "13800000003" })
        click(home!!, "我的")
        click(home, "我的账户")
        return Host.follow()!!.also { assertTrue(it is DefaultFragmentRouterActivity) }
    }

    private fun openCards(): Activity = openAccount().also { click(it, "银行卡") }

    @Test
    fun theAccountAsksForAPayPasswordWhenThereIsNoneAndSetsIt() {
        // With no pay password the account page offers 设置支付密码; the last assert checks it turns
        // into 修改支付密码.
        wallet.payPasswords.remove(me)
        val account = openAccount()
        see(account, "帐户余额（元）", "冻结金额（元）", "保证金 ")
        click(account, "设置支付密码")
        (views(account).first { it is EditText } as EditText).setText("246810")
        Host.settle()
        click(account, "确定")

        toast("支付密码设置成功")
        assertTrue(wallet.payPasswordMatches(me, "246810"))
        assertTrue(Host.runUntil { "修改支付密码" in Host.visibleTexts(account) && "设置支付密码" !in Host.visibleTexts(account) })
    }

    @Test
    fun theOldPasswordAndTheSmsCodeChangeThePayPassword() {
        val account = openAccount()
        click(account, "修改支付密码")
        // 123456 is user 1003's seed pay password; the other tests check it is still in force
        // after a refused change.
        type(account, "请输入原密码", "123456")
        type(account, "请输入新密码", "135790")
        click(account, "获取验证码")
        // The code exists only after 获取验证码 reaches the server, since setup removed any earlier
        // one.
        assertTrue(Host.runUntil { server.data.verifyCodes["13800000003"] != null })
        type(account, "请输入验证码", server.data.verifyCodes.getValue("13800000003"))
        click(account, "完成")

        toast("修改支付密码成功")
        assertTrue(wallet.payPasswordMatches(me, "135790"))
    }

    @Test
    fun anSmsCodeResetsThePayPasswordAndAWrongOneIsRefused() {
        val account = openAccount()
        click(account, "重置支付密码")
        type(account, "请输入支付密码", "975310")
        click(account, "获取验证码")
        assertTrue(Host.runUntil { server.data.verifyCodes["13800000003"] != null })
        val code = server.data.verifyCodes.getValue("13800000003")
        // Picks a code certain to differ from the real one: 000000, or 111111 if the real code
        // happens to be 000000.
        type(account, "请输入验证码", if (code == "000000") "111111" else "000000")
        click(account, "完成")
        toast("验证码错误")
        assertTrue(wallet.payPasswordMatches(me, "123456"))

        // The same form is used again, so a refused code leaves the form open with the new
        // password still entered.
        type(account, "请输入验证码", code)
        click(account, "完成")
        toast("重置支付密码成功")
        assertTrue(wallet.payPasswordMatches(me, "975310"))
    }

    @Test
    fun aWrongOldPasswordDoesNotChangeThePayPassword() {
        val account = openAccount()
        click(account, "修改支付密码")
        type(account, "请输入原密码", "000000")
        type(account, "请输入新密码", "135790")
        type(account, "请输入验证码", "123456")
        click(account, "完成")

        toast("原支付密码错误")
        assertTrue(wallet.payPasswordMatches(me, "123456"))
    }

    @Test
    fun aListedCardOpensAndIsUnbound() {
        val cards = openCards()
        see(cards, "建设银行")
        click(cards, "建设银行")
        see(cards, "*双", "138****0003")
        // The unbind control is the last clickable image on the card's detail page.
        views(cards).last { it is android.widget.ImageView && it.hasOnClickListeners() }.performClick()
        click(cards, "是")
        toast("银行卡解绑成功")
        // Of the two seed cards only PA1013 is left.
        assertEquals(listOf("PA1013"), wallet.cards(me).map { it.accountId })
        assertTrue(Host.runUntil { "建设银行" !in Host.visibleTexts(cards) && "工商银行" in Host.visibleTexts(cards) })
    }

    @Test
    fun aCardIsAddedInTwoStepsWithTheBanksVerifyCode() {
        val cards = openCards()
        see(cards, "建设银行")
        clickAdd(cards)
        type(cards, "请输入持卡人姓名", "王双")
        type(cards, "请输入银行卡号", "6225881003000041111")
        click(cards, "下一步")
        see(cards, "招商银行 信用卡", "身份证")
        type(cards, "请输入证件号码", "310101198503030033")
        type(cards, "请输入手机号码", "13800000003")
        type(cards, "请输入信用卡有效期", "2812")
        type(cards, "请输入信用卡CVN号，卡背面3位", "123")
        click(cards, "获取验证码")
        assertTrue(Host.runUntil { wallet.pendingBinds.values.any { it.userId == me } })
        type(cards, "输入验证码", wallet.pendingBinds.values.last { it.userId == me }.code)
        click(cards, "确认绑定")

        toast("银行卡绑定成功")
        assertEquals(listOf("建设银行", "工商银行", "招商银行"), wallet.cards(me).map { it.bankInfo.bankShortName })
        see(cards, "招商银行")
    }

    @Test
    fun aWrongBindCodeIsRefusedAndCleared() {
        val cards = openCards()
        clickAdd(cards)
        type(cards, "请输入持卡人姓名", "王双")
        type(cards, "请输入银行卡号", "6222021003000051111")
        click(cards, "下一步")
        type(cards, "请输入证件号码", "310101198503030033")
        type(cards, "请输入手机号码", "13800000003")
        click(cards, "获取验证码")
        assertTrue(Host.runUntil { wallet.pendingBinds.values.any { it.userId == me } })
        val code = wallet.pendingBinds.values.last { it.userId == me }.code
        type(cards, "输入验证码", if (code == "000000") "111111" else "000000")
        click(cards, "确认绑定")

        toast("验证码错误，请重新输入")
        // After a refusal the code field, found by its hint, must be empty.
        assertTrue(Host.runUntil { views(cards).any { it is EditText && it.hint == "输入验证码" && it.text.isEmpty() } })
        assertEquals(2, wallet.cards(me).size)

        // the right code then binds the card, and only this try answers
        val toasts = ShadowToast.shownToastCount()
        type(cards, "输入验证码", code)
        click(cards, "确认绑定")
        toast("银行卡绑定成功")
        Host.settle()
        // Three cards and exactly one new toast, so a single confirm gives a single answer.
        assertEquals(listOf(3, 1), listOf(wallet.cards(me).size, ShadowToast.shownToastCount() - toasts))
    }

    @Test
    fun theDepositPaymentsLinkChoosesACard() {
        // The fragment path is URL-encoded into the link's query; setClass sends the intent
        // straight to DefaultFragmentRouterActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zycf://com.sytador?fragment=" + Uri.encode("user/account/bankCard/choose")))
            .setClass(app, DefaultFragmentRouterActivity::class.java)
        val choose = Host.launch(link)
        // The tap waits until the store holds PA1003, so the change to PA1013 below comes from the
        // tap.
        assertTrue(Host.runUntil { store.state.account.lastUsePersonalAccountID == "PA1003" })
        click(choose, "工商银行 信用卡(7777)")

        assertEquals("PA1013", store.state.account.lastUsePersonalAccountID)
        assertTrue(choose.isFinishing)
    }

    private fun clickAdd(cards: Activity) {
        see(cards, "银行卡")
        // the title bar's right image: the add button
        views(cards).filter { it is android.widget.ImageView && it.hasOnClickListeners() }.last().performClick()
        // A fixed pause, not a wait, so the assert below checks the form once with no retry.
        Host.runUntil(300) { false }
        assertTrue(views(cards).any { it is EditText && it.hint == "请输入持卡人姓名" })
    }
}
