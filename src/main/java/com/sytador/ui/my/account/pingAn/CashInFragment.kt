/*
 * Builds a recharge screen that shows the platform account to transfer into (number, name, branch)
 * above the user's bank cards, with entry points for adding a card. The first time the fragment
 * becomes visible it attaches observers to store state and to the base class's card stream, then
 * fires both network requests. Results flow into two LiveData fields, and the views built in
 * createView subscribe to those fields to fill text and rebuild the card rows. A shared counter, a
 * failure flag and checkStateView decide when the StateView leaves loading for error, empty or
 * content. stateView is assigned only in createView, so the visibility and completion handlers
 * need the view to exist first.
 */
package com.sytador.ui.my.account.pingAn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.android.widget.labelView
import com.fenlenor.extensions.async
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.dpf
import com.fenlenor.extensions.dpfx
import com.fenlenor.extensions.toObservable
import com.fenlenor.image.DrawableLayers
import com.fenlenor.image.gradientDrawable
import com.fenlenor.image.loader.ImageLoaders
import com.fenlenor.image.round
import com.fenlenor.image.stroke
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.redux.FetchObservable
import com.fenlenor.route.BankCardAddParams
import com.fenlenor.route.BundleHelper
import com.fenlenor.route.WebRoute
import com.fenlenor.rx.life.bindTo
import com.fenlenor.ui.StateView
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.defaultStyle
import com.sytador.helper.defaultTextView
import com.sytador.helper.dp
import com.sytador.helper.plainTextView
import com.sytador.helper.toast
import com.sytador.helper.update
import com.sytador.layout.titleBar
import com.sytador.protobuf.payment.PlatformPublicAccount
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.ui.my.account.bankCard.BankCardInfo
import com.sytador.ui.my.account.bankCard.BaseBankCardFragment
import com.sytador.ui.my.account.bankCard.bankCardSimple
import com.sytador.widget.BankCardAddView
import com.sytador.widget.divider
import com.sytador.widget.stateViewFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class CashInFragment: BaseBankCardFragment() {
    /**
     * Resolved on first use, only by gotoAddBankCard, so the fragment must already be attached to
     * a parent navigator by then.
     */
    private val parentNav by lazy { NavManager.findParentNav(this) }
    private lateinit var stateView: StateView
    /**
     * One slot per request, for loadCashInInfo and loadBankCard. Each completion decrements it,
     * failed ones included, and checkStateView acts only at zero. Example: the account request
     * finishes first and the count drops to 1, so loading stays on; the card request then brings
     * it to 0 and the state is decided.
     */
    private val reqCount = AtomicInteger(2)
    /**
     * Set by either completion handler when the status is 3. Once true, checkStateView returns
     * early, so the error view stays until the fragment is recreated.
     */
    private var loadFailed = false
    /**
     * Holds the latest account info from the store; showCashInInfo's subscription copies each
     * value into the text rows.
     */
    private val cashInInfo = MutableLiveData<PlatformPublicAccount>()
    /**
     * Holds the latest card list. A null value means no list has arrived yet, which makes
     * checkStateView wait even when the counter is zero.
     */
    private val bankCardList = MutableLiveData<List<BankCardInfo>>()

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // Reads the fragment's own arguments rather than the args parameter and falls back to an
        // empty Bundle when they are absent.
        val bundle = BundleHelper.wrap(arguments ?: Bundle.EMPTY).payload
        val personal = bundle.getBoolean("personal")
        // memberId is required; without it the fragment fails here with a NullPointerException
        // instead of sending requests for no member.
        val memberId = bundle.getString("memberId")?: throw NullPointerException("必要参数 memberId 未赋值")
        // These are the same values that gotoAddBankCard later reads back through personal and
        // memberID.
        this.initAccount("PINGAN", personal, memberId)
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Runs only on the first showing. The observers are attached before the requests are
        // dispatched, so the updates those requests produce reach them.
        if (isFirstVisible) {
            stateView.showLoading()
            observeCashInInfo()
            observeBankCard()
            loadCashInInfo()
            loadBankCard()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View = requireContext().verticalLayout {
        setBackgroundColor(Constants.Color.bgColor)
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

        titleBar {
            it.title = "充值"
            it.initTxtRight {
                it.setTextColor(Constants.Color.primary)
            }
            // The help entry is added only when the global settings hold a non-blank URL under
            // this key; otherwise the title bar has no right button.
            val url = store.state.globalSetting.webUrlMap["PingAnRechargeHelpWebUrl"].takeIf { !it.isNullOrBlank() }
            if (url != null) {
                txtRight("充值说明") {
                    WebRoute.create("充值说明", url).start(requireActivity())
                }
            }
            it.enableGoBack {
                requireActivity().onBackPressed()
            }
        }

        // The error view uses a fixed message, the empty view comes from createEmptyView, and the
        // content view is the scrolling layout below.
        stateView = stateViewFactory {
            errorMessage("充值信息获取失败，请稍后重试")
            emptyView {
                return@emptyView createEmptyView(it)
            }

            contentView {
                return@contentView it.scrollView {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    isVerticalScrollBarEnabled = false

                    verticalLayout {
                        setBackgroundColor(Color.WHITE)
                        divider(true)
                        // Both section builders also subscribe to their LiveData here, so these
                        // sections fill themselves in whenever new data arrives.
                        showCashInInfo(this)
                        showBankCardList(this)
                        divider(true)
                        // A permanent add-card row at the foot of the content, separate from the
                        // button in the empty view; both lead to gotoAddBankCard.
                        ankoView({ BankCardAddView(it) }, theme = 0) {
                            gravity = Gravity.CENTER
                            text = "添加银行卡"
                            textSize = Constants.TextSize.normal
                            horizontalPadding = dp(21)
                            ImageLoaders.from(this).resource(R.drawable.ic_myaccount_bankcard_add).size(dp(16), dp(16)).into(this)
                            compoundDrawablePadding = dp(8)
                            setOnClickListener {
                                gotoAddBankCard()
                            }
                        }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

                        // The filler has weight 1 and a minimum of 20dp, so it takes any leftover
                        // height below the add row.
                        view {
                            setBackgroundColor(Constants.Color.bgColor)
                            minimumHeight = dp(20)
                        }.layoutParams = LinearLayout.LayoutParams(matchParent, 0).apply {
                            weight = 1f
                        }
                    }
                }
            }
        }.apply {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        }
    }

    /**
     * The route carries the same platform code, personal flag and member ID that initAccount
     * received, and it is started on the parent navigator rather than the fragment's own.
     */
    private fun gotoAddBankCard() {
        val params = BankCardAddParams
                .platform("PINGAN")
                .personal(personal)
                .memberId(memberID)
                .build()

        parentNav.start(params)
    }

    /**
     * This is shown by checkStateView when both requests finished without failure and the card
     * list is empty. It is a white block 12dp below the top, with an image, a hint and a bordered
     * 260x40dp add-card button.
     */
    private fun createEmptyView(layout: FrameLayout): LinearLayout {
        return layout.verticalLayout {
            verticalLayout {
                gravity = Gravity.CENTER_HORIZONTAL
                setBackgroundColor(Color.WHITE)

                imageView {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageResource(R.drawable.ic_myaccount_unbind)
                }.layoutParams = LinearLayout.LayoutParams(dp(160), dp(143)).apply {
                    topMargin = dp(24)
                }

                labelView {
                    labelColor = Constants.Color.hint
                    labelSize = Constants.TextSize.small
                    label = "请先为见证子账号绑定银行卡后再充值"
                }.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    topMargin = dp(20)
                }

                labelView {
                    labelColor = Constants.Color.primary
                    labelSize = Constants.TextSize.normal
                    label = "添加银行卡"
                    labelGravity = Gravity.CENTER

                    background = gradientDrawable {
                        round {
                            radius = dpf(4f)
                        }
                        stroke {
                            width = dp(1)
                            color = Constants.Color.primary
                        }
                    }

                    ImageLoaders.from(this).resource(R.drawable.ic_myaccount_bankcard_add).size(dp(16), dp(16)).into(this)
                    iconPadding = dp(8)

                    setOnClickListener {
                        gotoAddBankCard()
                    }
                }.layoutParams = LinearLayout.LayoutParams(dp(260), dp(40)).apply {
                    topMargin = dp(36)
                    bottomMargin = dp(44)
                }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, WRAP_CONTENT).apply {
                topMargin = dp(12)
            }
        }
    }

    /**
     * Each section title in the account card uses the same fixed light colour on the coloured
     * background.
     */
    private fun _LinearLayout.showCashInSingleTitle(title: String): TextView = plainTextView {
        text = title
        setTextColor(Color.parseColor("#99CED4"))
    }

    /**
     * Builds one row: a multi-line value text that takes all width left by weight 1, and a copy
     * button 39dp to its right. leftInit lets the caller restyle the value. The returned TextView
     * is filled later by the caller's subscription.
     */
    private fun _LinearLayout.showCashInInfoLine(copyMsg: String, leftInit: TextView.() -> Unit = {}): TextView {
        lateinit var txtValue: TextView
        linearLayout {
            txtValue = plainTextView {
                setTextColor(Color.WHITE)
                textSize = Constants.TextSize.normal
                setSingleLine(false)
                defaultStyle()
                leftInit.invoke(this)
            }.apply {
                layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    weight = 1f
                }
            }

            defaultTextView("复制") {
                setTextColor(Color.WHITE)
                setOnClickListener {
                    val clipManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The text is read when the button is clicked, so it copies whatever the
                    // subscription last wrote, including the spaces added to the account number.
                    clipManager.setPrimaryClip(ClipData.newPlainText(null, txtValue.text))
                    toast(copyMsg)
                }
            }.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                leftMargin = dp(39)
            }
        }

        return txtValue
    }

    /**
     * Builds the instruction text and the coloured card holding the three title-plus-value pairs,
     * then binds them to cashInInfo.
     */
    private fun showCashInInfo(layout: _LinearLayout) {
        layout.verticalLayout {
            defaultTextView("请用网银等方式向以下帐户转账充值")

            verticalLayout {
                background = createCashInInfoBackground()
                horizontalPadding = dp(15)
                verticalPadding = dp(20)
                showCashInSingleTitle("存管充值账户")
                val txtCardNo = showCashInInfoLine("复制存管充值账户成功") {
                    textSize = dpfx(20f)
                    paint.isFakeBoldText = true
                }

                showCashInSingleTitle("账户名").layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    topMargin = dp(12)
                }

                val txtName = showCashInInfoLine("复制账户名成功")

                showCashInSingleTitle("开户行").layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    topMargin = dp(12)
                }

                val txtBankName = showCashInInfoLine("复制开户行成功")
                // This overrides the params set inside showCashInInfoLine, keeping weight 1 and
                // adding a 15dp bottom margin so the last row clears the card's lower edge.
                txtBankName.layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    weight = 1f
                    bottomMargin = dp(15)
                }

                // Each emission rewrites all three fields. The subscription is bound to the
                // fragment, so it stops with it.
                cashInInfo.toObservable(this@CashInFragment)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // account number shown in groups of four characters
                            txtCardNo.text = StringBuilder().apply {
                                // Example: "1234567890" becomes "1234 5678 90". A length that is a
                                // multiple of four leaves a trailing space, so "12345678" becomes
                                // "1234 5678 ". A null account number gives empty text.
                                it.accountNo.orEmpty().forEachIndexed { index, c ->
                                    append(c)
                                    if ((index + 1).rem(4) == 0) {
                                        append(" ")
                                    }
                                }
                            }.toString()

                            txtName.text = it.accountName
                            txtBankName.text = it.bankBranchName
                        }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                topMargin = dp(20)
            }
        }.layoutParams = LinearLayout.LayoutParams(matchParent, WRAP_CONTENT).apply {
            horizontalMargin = dp(15)
            topMargin = dp(15)
            bottomMargin = dp(20)
        }
    }

    /**
     * Stacks two rounded rectangles with a 10dp radius. The first is inset 8dp on the left and
     * right; the second, in the primary colour, is inset 8dp at the bottom and drawn on top. The
     * first therefore shows only as a narrower 8dp strip below the second.
     */
    private fun createCashInInfoBackground(): LayerDrawable {
        val init: DrawableLayers.() -> Unit = {
            layer {
                drawable {
                    gradientDrawable {
                        round {
                            radius = dpf(10f)
                        }
                        color = Color.parseColor("#C7E6E8")
                    }
                }

                inset {
                    left = dp(8)
                    right = dp(8)
                }
            }

            layer {
                drawable {
                    gradientDrawable {
                        round {
                            radius = dpf(10f)
                        }
                        color = Constants.Color.primary
                    }
                }

                inset {
                    bottom = dp(8)
                }
            }
        }

        val builder = DrawableLayers().apply(init)
        // only layers with a drawable take part, the indexes below follow this list
        val items = builder.layers.filter { it.drawable != null }
        // Layers without a drawable were dropped, so an inset or id set on such a layer is
        // ignored.
        val drawable = LayerDrawable(items.mapNotNull { it.drawable }.toTypedArray())
        // LayerDrawable.setPadding exists only from API 23; on older devices the builder's padding
        // is not applied.
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.setPadding(builder.padding.left, builder.padding.top, builder.padding.right, builder.padding.bottom)
        }
        // Insets and ids use positions in the filtered list, which match the order of drawables
        // passed to the LayerDrawable.
        items.forEachIndexed { index, item ->
            drawable.setLayerInset(index, item.inset.left, item.inset.top, item.inset.right, item.inset.bottom)
            drawable.setId(index, item.id)
        }
        return drawable
    }

    /**
     * Each emission clears the section and rebuilds it. An empty list leaves it blank, and in that
     * case checkStateView shows the empty view instead.
     */
    private fun showBankCardList(layout: _LinearLayout) {
        layout.verticalLayout {
            bankCardList.toObservable(this@CashInFragment)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        this.removeAllViews()
                        if (it.isEmpty()) {
                            return@subscribe
                        }
                        defaultTextView("您可以用来充值的银行卡(自动到账)") {
                            setBackgroundColor(Constants.Color.bgColor)
                            gravity = Gravity.CENTER_VERTICAL
                            dp(15).let { padding ->
                                setPadding(padding, padding, padding, padding)
                            }
                        }

                        // Dividers go only between cards; for example, three cards get two
                        // dividers and a single card gets none.
                        val lastIndex = it.size - 1
                        it.forEachIndexed { index, cardInfo ->
                            bankCardSimple(cardInfo)
                            if (index != lastIndex) {
                                divider(true)
                            }
                        }
                    }
        }
    }

    /**
     * Only changes in the account info pass distinctUntilChanged. Each one updates the LiveData
     * and rechecks the screen state, since data may arrive after the request completion has
     * already been counted.
     */
    private fun observeCashInInfo() {
        store.states()
                .map { it.account.pingAnCashInInfo }
                .distinctUntilChanged()
                .bindTo(this).ui {
                    cashInInfo.update(it)
                    checkStateView()
                }
    }

    /**
     * Order of checks: both requests finished, neither failed, a card list present. The account
     * info itself is not checked, so content can appear before it arrives.
     */
    private fun checkStateView() {
        if (reqCount.get() == 0) {
            if (loadFailed) return
            val list = bankCardList.value ?: return

            if (list.isEmpty()) {
                stateView.showEmpty()
                return
            }

            stateView.showContent()
        }
    }

    private fun loadCashInInfo() {
        store.dispatch(NetworkAction.RequestAction("payment.pingAnBank.platformRechargeAccount", null,
                PlatformPublicAccount.ADAPTER, false))

        FetchObservable.of("payment.pingAnBank.platformRechargeAccount")
                .fetchFinishObserve()
                .async()
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .bindTo(this).ui {
                    // The decrement comes before the status check, so a failed request still
                    // counts as finished and the counter reaches zero.
                    reqCount.decrementAndGet()

                    // status 3: the request failed
                    if (it.status == 3) {
                        loadFailed = true
                        stateView.showError()
                        return@ui
                    }

                    checkStateView()
                }
    }

    private fun observeBankCard() {
        // The card stream comes from the base class with true as its argument. It is subscribed on
        // the IO scheduler and delivered through ui, and each list also triggers a state check.
        observeBankCardList(true).subscribeOn(Schedulers.io()).bindTo(this).ui {
            bankCardList.update(it)
            checkStateView()
        }
    }

    private fun loadBankCard() {
        // This mirrors loadCashInInfo's completion handling: count down, show the error on status
        // 3, otherwise recheck the state.
        loadBankCardList().observeOn(AndroidSchedulers.mainThread()).bindTo(this).ui {
            reqCount.decrementAndGet()

            // status 3: the request failed
            if (it.status == 3) {
                loadFailed = true
                stateView.showError()
                return@ui
            }

            checkStateView()
        }
    }
}
