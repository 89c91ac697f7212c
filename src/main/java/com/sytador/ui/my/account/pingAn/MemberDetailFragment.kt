/*
 * Builds the detail screen for one PINGAN member account and keeps it filled from reactive
 * sources. onNewArguments reads the personal flag and memberID from the route bundle and passes
 * them to initAccount. On first visibility, onVisibilityChanged starts a bank-card load and pipes
 * the card count and this member's store entry into the two LiveData fields. createView builds the
 * layout in code, and its helpers subscribe to those LiveData fields, so the text fills in once
 * values arrive. Every subscription is bound to the fragment's or a view's lifecycle through
 * bindLife.
 */
package com.sytador.ui.my.account.pingAn

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.liveDataToObservable
import com.fenlenor.image.loader.ImageLoader
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.BankCardListRoute
import com.fenlenor.route.CashInRoute
import com.fenlenor.route.CashOutRoute
import com.fenlenor.route.FundDetailRoute
import com.fenlenor.route.HttpHelper
import com.fenlenor.route.MemberDetailRoute
import com.fenlenor.route.NavigateHelper
import com.fenlenor.rx.life.Defaults
import com.fenlenor.rx.life.bindLife
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.AmountFormatter
import com.sytador.helper.label
import com.sytador.helper.roundButtonBackground
import com.sytador.helper.setValueSafely
import com.sytador.helper.toastHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.payment.PingAnMemberInfo
import com.sytador.store.NetworkStore
import com.sytador.ui.my.account.bankCard.BaseBankCardFragment
import com.sytador.widget.DividerHelper
import com.sytador.widget.FormRowView
import com.sytador.widget.IconTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.button
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class MemberDetailFragment : BaseBankCardFragment() {

    /**
     * Lazy, so the parent navigator is looked up on first use, which is a click handler or the
     * "明细" action, after the fragment is attached.
     */
    private val parentNav by lazy { NavManager.findParentNav(this) }

    /**
     * Written only by the store subscription in onVisibilityChanged. Read by showMemberInfo for
     * the name and the two balance texts.
     */
    val memberInfo = MutableLiveData<PingAnMemberInfo>()

    /**
     * Holds the bound card count, deduplicated upstream. Read by showBankCardInfo.
     */
    val bankCardSize = MutableLiveData<Int>()

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)

        // A null bundle is read as Bundle.EMPTY. In that case memberID is absent and the next
        // lines throw NullPointerException, so the route must always carry memberID.
        val memberDetailArgs = MemberDetailRoute.parse(args ?: Bundle.EMPTY)
        val personal = memberDetailArgs.bundle.getBoolean("personal")
        val memberID = memberDetailArgs.bundle.getString("memberID")
            ?: throw NullPointerException("必要参数 memberID 未赋值")

        // The fixed bank code "PINGAN" matches the code passed to BankCardListRoute in
        // showBankCardInfo.
        initAccount("PINGAN", personal, memberID)
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // All three subscriptions are made only on the first visible pass, so showing the page
        // again does not stack duplicate subscribers.
        if (isFirstVisible) {
            // Only triggers the load. Emitted values are dropped, and any error goes to
            // Defaults.errorConsumer instead of reaching the stream as an unhandled error.
            loadBankCardList().bindLife(this).subscribe(
                LambdaObserver(Functions.emptyConsumer(), Defaults.errorConsumer(),
                    Functions.EMPTY_ACTION, Functions.emptyConsumer())
            )

            // Maps the card list to its size and drops repeats. For example, lists of 2, 2 and 3
            // cards push only 2 and then 3.
            observeBankCardList(false).map { list -> list.size }.distinctUntilChanged()
                .bindLife(this)
                .subscribe { size ->
                    bankCardSize.setValueSafely(size)
                }

            NetworkStore.instance().stateFlow.map { state ->
                state.account.pingAnMemberInfoByID.getValue(memberID)
            }.bindLife(this).subscribe { info ->
                memberInfo.setValueSafely(info)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        return requireContext().verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Constants.Color.pageBackground)

            titleBar({ setBackgroundColor(Constants.Color.primary) }) {
                // The personal flag read in onNewArguments picks between the personal and the
                // enterprise account title.
                title = if (personal) "个人存管账户" else "企业存管账户"
                titleColor = Color.WHITE

                imgLeft({ res(R.drawable.ic_back_white).tint(Color.WHITE) }, 13, 21) {
                    requireActivity().onBackPressed()
                }

                initTxtRight {
                    setTextColor(Color.WHITE)
                }

                txtRight("明细") {
                    // Builds the fund-detail URL by hand from the route's bundle. A missing or
                    // non-Boolean personal or cashIn, or a missing memberID, throws
                    // IllegalArgumentException. With personal true and memberID "a b", the query
                    // starts "personal=T&memberID=a%20b", then adds cashIn as T or F.
                    val bundle = FundDetailRoute.create(personal, memberID).request.bundle
                    val params = ArrayList<String>(3)
                    val personalArg = bundle.get("personal") as? Boolean
                        ?: throw IllegalArgumentException("未设置必需参数 personal")
                    params.add("personal=" + if (personalArg) "T" else "F")
                    val memberIDArg = bundle.getString("memberID")
                        ?: throw IllegalArgumentException("未设置必需参数 memberID")
                    params.add("memberID=" + Uri.encode(memberIDArg))
                    val cashInArg = bundle.get("cashIn") as? Boolean
                        ?: throw IllegalArgumentException("未设置必需参数 cashIn")
                    params.add("cashIn=" + if (cashInArg) "T" else "F")
                    // joinToString puts the path and "?" before the first parameter and joins the
                    // rest with "&".
                    FragmentTask.navigateToName(parentNav, params.joinToString("&", "user/account/pingAn/member/fund/detail?"))
                }
            }

            // 账户信息
            showMemberInfo()

            // 充值提现
            showCashButton()

            DividerHelper.draw(this, true)

            // 绑定银行卡信息
            showBankCardInfo()

            // 帮助信息
            showHelp()

            // The zero-height, weight-1 spacer takes the leftover height and pushes the notice
            // below it to the bottom of the page.
            space().lparams(height = 0) {
                weight = 1.0f
            }

            toastHelper {
                text = "您的资金由平安银行资金存管系统全程监督"
                setTextColor(Constants.Color.secondaryText)
            }.lparams {
                gravity = Gravity.CENTER_HORIZONTAL
                bottomMargin = dp(15)
            }
        }
    }

    /**
     * Adds a block with the name banner and two balance columns, whose text comes from memberInfo.
     */
    private fun _LinearLayout.showMemberInfo() {
        verticalLayout {
            setBackgroundColor(Color.WHITE)

            // 账户名称
            val txtMemberName = ankoView({ IconTextView(it) }, 0) {
                gravity = Gravity.CENTER
                setBackgroundColor(Constants.Color.primary)
                setTextColor(Color.WHITE)
                textSize = 22f
                topPadding = dp(35)
                bottomPadding = dp(42)
                horizontalPadding = dp(15)
                setSingleLine(true)
                ImageLoader.with(this).res(2131165337).size(dp(21), dp(20)).into(this)
                compoundDrawablePadding = dp(6)
            }.lparams(width = matchParent)

            // 余额等信息
            lateinit var txtNormalAmount: TextView
            lateinit var txtCanCashOut: TextView
            linearLayout {
                txtNormalAmount = label("")
                txtCanCashOut = label("")
            }.lparams(width = matchParent) {
                topMargin = dp(21)
            }.applyRecursively { view ->
                if (view is TextView) {
                    view.textSize = Constants.TextSize.large
                    view.gravity = Gravity.CENTER_HORIZONTAL
                    view.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1.0f
                    }
                }
            }

            linearLayout {
                label("可用余额")
                label("可提现")
            }.lparams(width = matchParent).applyRecursively { view ->
                if (view is TextView) {
                    view.setTextColor(Color.parseColor("#373737"))
                    view.gravity = Gravity.CENTER_HORIZONTAL
                    view.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1.0f
                    }
                }
            }

            // Converts memberInfo into an observable tied to the fragment and switches to the main
            // thread before touching views.
            memberInfo.liveDataToObservable(this@MemberDetailFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .bindLife(this@MemberDetailFragment)
                .subscribe { info ->
                    txtMemberName.text = info.memberName
                    // The "可用余额" column shows normalAmount and the "可提现" column shows
                    // canWithdrawAmount, each passed through AmountFormatter.
                    txtNormalAmount.text = AmountFormatter.format(info.memberBalance.normalAmount)
                    txtCanCashOut.text = AmountFormatter.format(info.memberBalance.canWithdrawAmount)
                }
        }.lparams(width = matchParent, height = wrapContent)
    }

    /**
     * Adds two 127x36 dp buttons, centred with 20 dp between them. They open the cash-in and
     * cash-out routes for this member.
     */
    private fun _LinearLayout.showCashButton() {
        linearLayout {
            setBackgroundColor(Color.WHITE)

            verticalPadding = dp(20)

            gravity = Gravity.CENTER_HORIZONTAL

            button("充值") {
                background = roundButtonBackground()
                setTextColor(Constants.Color.primary)

                textSize = Constants.TextSize.normal

                setOnClickListener {
                    parentNav.navigate(CashInRoute.create(memberID, personal).build())
                }
            }.lparams(dp(127), dp(36))

            button("提现") {
                background = roundButtonBackground(Constants.Color.secondaryText)

                textSize = Constants.TextSize.normal
                setTextColor(Constants.Color.secondaryText)

                setOnClickListener {
                    parentNav.navigate(CashOutRoute.create(memberID, personal).build())
                }
            }.lparams(dp(127), dp(36)) {
                leftMargin = dp(20)
            }
        }.lparams(width = matchParent)
    }

    private fun _LinearLayout.showBankCardInfo() {
        // Adds the bound-card row. Tapping its right-hand text opens the PINGAN card list with
        // personal and memberID as parameters.
        FormRowView.add(this, "绑定银行卡") { item ->
            item.rightArrow(true)

            item.rightView { textView ->
                textView.gravity = Gravity.RIGHT

                textView.setOnClickListener {
                    val builder = BankCardListRoute.create("PINGAN")
                    builder.params.put("personal", personal)
                    builder.params.put("memberID", memberID)
                    parentNav.navigate(builder.build())
                }

                // This subscription is bound to the text view and not to the fragment, so it ends
                // with that view.
                bankCardSize.liveDataToObservable(this@MemberDetailFragment)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindLife(textView)
                    .subscribe { size ->
                        textView.text = if (size == null || size != 0) "已绑定${size}张银行卡" else "未绑定银行卡"
                    }
            }
        }
    }

    private fun _LinearLayout.showHelp() {
        // Reads the help URL from global settings once, when the view is built. If the entry is
        // missing or blank, the value becomes null and neither the divider nor the help row is
        // added.
        NetworkStore.instance().state.globalSetting.webUrlMap["PingAnJzbHelpWebUrl"].let { url ->
            if (url.isNullOrBlank()) null else url
        }?.also { url ->
            DividerHelper.draw(this, false)

            FormRowView.add(this, "帮助中心") { item ->
                item.rightArrow(true)

                item.rightView { textView ->
                    textView.gravity = Gravity.RIGHT

                    textView.text = "常见问题"
                    textView.setOnClickListener {
                        // Opens the help URL through an HTTP route titled "常见问题", launched from
                        // this fragment's activity.
                        NavigateHelper.navigate(
                            HttpHelper.route("常见问题", url).build()
                        ).withActivity(requireActivity())
                    }
                }
            }
        }
    }
}
