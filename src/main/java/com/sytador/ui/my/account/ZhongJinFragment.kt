/*
 * Shows a payment account screen: a themed header with balance, frozen and margin amounts, then
 * rows for bank cards and pay-password actions. createView builds the whole tree in code with Anko
 * and positions it with one constraint set. On first visibility the fragment asks the server
 * whether a pay password exists and shows either the single "set" row or the "change/reset" pair.
 * Both password views start hidden, so neither shows until that answer arrives or the set-password
 * dialog succeeds.
 */
package com.sytador.ui.my.account

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.extensions.asObservable
import com.fenlenor.extensions.dimension
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.image.loader.ImageLoader
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.RouteBuilder
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.AlertDialog
import com.sytador.dialog.SetPayPasswordDialog
import com.sytador.helper.textLabel
import com.sytador.layout.titleBarLayout
import com.sytador.protobuf.common.SingleInt
import com.sytador.store.NetworkAction
import com.sytador.store.Store
import com.sytador.store.fetchFinishObserve
import com.sytador.widget.BankCardAddView
import com.sytador.widget.TitleTextView
import com.sytador.widget.createFormRow
import com.sytador.widget.dividerHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BASELINE
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class ZhongJinFragment: BaseFragment() {
    /**
     * Resolved lazily on first navigation, which only happens from a row click after the fragment
     * is attached.
     */
    private val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }

    /**
     * Builds one tappable form row with a right arrow and a 26dp icon next to the title, 15dp
     * apart. The click is forwarded to whenClick, and the row is returned so callers can keep it
     * and toggle its visibility.
     */
    private fun createItem(parent: _LinearLayout, title: String, resID: Int, whenClick: () -> Unit): TitleTextView = parent.createFormRow(title) {
        rightArrow()
        titleView {
            compoundDrawablePadding = dp(15)
            ImageLoader.with(this).load(resID).placeholderIcon(dp(26), dp(26)).into(this)
        }
        setOnClickListener { whenClick() }
    }

    /**
     * Both are assigned inside createView, so hasPayPassword and setPayPassword must not run
     * before the view exists or lateinit access throws.
     */
    private lateinit var setPayPwdView: View
    private lateinit var changePayPwdView: View

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The fragment is passed as the Anko owner, and the single constraintLayout built here
        // becomes the returned root view.
        return with(AnkoContext.create(requireContext(), this)) {
            constraintLayout {
                lparams(matchParent, matchParent)
                backgroundColor = Constants.Color.background

                val topBg = view {
                    // An explicit id is needed because the constraint set below refers to this
                    // view and buttonLayout is anchored to its bottom.
                    id = View.generateViewId()
                    backgroundColor = Constants.Color.theme
                }.lparams(MATCH_CONSTRAINT, MATCH_CONSTRAINT) {
                    // Width comes from the parent's start and end edges, and height follows the
                    // ratio. For example, a 375dp-wide parent gives a 257dp-tall header, and the
                    // button list starts right under it.
                    dimensionRatio = "375:257"
                }

                val titleBar = titleBarLayout({}) {
                    setTitle("中金支付")
                    setTitleColor(Color.WHITE)
                    imgLeft({ it.load(R.drawable.c19301_back).tint(Color.WHITE) }, 13, 21) {
                        // Back closes the whole host activity rather than popping a fragment.
                        requireActivity().finish()
                    }
                }.lparams(MATCH_CONSTRAINT)

                val txtBalanceTitle = textLabel("帐户余额（元）") {
                    setTextColor(Color.WHITE)
                }

                val txtBalance = textLabel("0") {
                    textSize = 36f.dimension()
                    setTextColor(Color.WHITE)
                }

                val txtFreezeTitle = textLabel("冻结金额（元）") {
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                }.lparams(MATCH_CONSTRAINT) {
                    // Equal weights share the chained width evenly, so the frozen and margin
                    // columns each take half the screen.
                    horizontalWeight = 1f
                }

                val txtFreeze = textLabel("0") {
                    textSize = 36f.dimension()
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                }.lparams(MATCH_CONSTRAINT) {
                    horizontalWeight = 1f
                }

                // Used as a label that carries a question icon on its right. Tapping it opens the
                // margin explanation dialog.
                val txtMarginTitle = ankoView({ BankCardAddView(it) }, theme = 0) {
                    gravity = Gravity.CENTER
                    id = View.generateViewId()
                    textSize = Constants.TextSize.normal
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    text = "保证金 "
                    ImageLoader.with(this).load(R.drawable.c19303_shop_question).placeholderIcon(dp(16), dp(16)).intoRight(this)
                    setOnClickListener { marginAlert() }
                }.lparams(MATCH_CONSTRAINT) {
                    horizontalWeight = 1f
                }

                val txtMargin = textLabel("0") {
                    textSize = 36f.dimension()
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                }.lparams(MATCH_CONSTRAINT) {
                    horizontalWeight = 1f
                }

                val buttonLayout = verticalLayout {
                    id = View.generateViewId()
                    backgroundColor = Color.WHITE
                    createItem(this, "银行卡", R.drawable.c19302_shop_addbank) {
                        // Bank card management is reached through a route built with RouteBuilder,
                        // while the password screens use plain route strings.
                        parentNav.navTo(RouteBuilder.create("CPCN").build())
                    }
                    dividerHelper(false).lparams {
                        horizontalMargin = dp(15)
                    }
                    // Hidden until hasPayPassword reports that no password exists.
                    setPayPwdView = createItem(this, "设置支付密码", R.drawable.c19305_shop_setpaypassword) {
                        setPayPassword()
                    }.apply { visibility = View.GONE }

                    // Change and reset share one container, so a single visibility switch shows or
                    // hides both rows and the divider between them.
                    changePayPwdView = verticalLayout {
                        visibility = View.GONE
                        createItem(this, "修改支付密码", R.drawable.c19304_shop_changepassword) {
                            parentNav.navTo("user/changePayPassword")
                        }

                        dividerHelper(false).lparams {
                            horizontalMargin = dp(15)
                        }

                        createItem(this, "重置支付密码", R.drawable.c19306_shop_resetpaypassword) {
                            parentNav.navTo("user/resetPayPassword")
                        }
                    }
                }.lparams(MATCH_CONSTRAINT, wrapContent)

                // Applied after every child exists, because each constraint names a sibling view.
                applyConstraintSet {
                    topBg {
                        connect(TOP to TOP of PARENT_ID, START to START of PARENT_ID, END to END of PARENT_ID)
                    }
                    titleBar {
                        connect(TOP to TOP of PARENT_ID, START to START of PARENT_ID, END to END of PARENT_ID)
                    }
                    txtBalanceTitle {
                        connect((TOP to BOTTOM of titleBar) margin dp(26), START to START of PARENT_ID, END to END of PARENT_ID)
                    }
                    txtBalance {
                        connect(TOP to BOTTOM of txtBalanceTitle, START to START of PARENT_ID, END to END of PARENT_ID)
                    }
                    txtFreezeTitle {
                        // Ending at the margin title's start, while that view starts at this one's
                        // end, forms the two-view horizontal chain the weights act on.
                        connect(TOP to BOTTOM of txtBalance, START to START of PARENT_ID, END to START of txtMarginTitle)
                    }
                    txtMarginTitle {
                        // Baseline alignment keeps the margin title's text level with the frozen
                        // title, even though the icon makes the two views different heights.
                        connect(BASELINE to BASELINE of txtFreezeTitle, START to END of txtFreezeTitle, END to END of PARENT_ID)
                    }
                    txtFreeze {
                        connect(TOP to BOTTOM of txtFreezeTitle, START to START of PARENT_ID, END to START of txtMargin)
                    }
                    txtMargin {
                        connect(BASELINE to BASELINE of txtFreeze, START to END of txtFreeze, END to END of PARENT_ID)
                    }
                    buttonLayout {
                        // The top edge follows the header's bottom, not the amount labels, so the
                        // header's ratio alone decides where the rows begin.
                        connect(TOP to BOTTOM of topBg, START to START of PARENT_ID, END to END of PARENT_ID)
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // The check runs only on the first appearance. Later visibility changes leave the rows as
        // they are, and setPayPassword updates them locally.
        if (isFirstVisible) {
            hasPayPassword()
        }
    }

    private fun hasPayPassword() {
        // The request is keyed by the method name. The observer on the next line listens with the
        // same key and decodes the reply with the SingleInt adapter passed here.
        Store.get().dispatch(NetworkAction.RequestAction("payment.cooperation.hasFundPassword", null, SingleInt.ADAPTER, false))
        fetchFinishObserve("payment.cooperation.hasFundPassword").asObservable().a(AndroidSchedulers.mainThread()).a(AndroidSchedulers.mainThread()).takeUntilLifecycle(this).subscribe {
            val result = it.result
            // On a failed result nothing is changed, so both password areas stay in whatever state
            // they had, which is hidden on first load.
            if (result.isSuccess()) {
                val value = (result.get() as SingleInt).value
                // 0 means no pay password has been set yet
                if (value == 0) {
                    setPayPwdView.visibility = View.VISIBLE
                    changePayPwdView.visibility = View.GONE
                } else {
                    setPayPwdView.visibility = View.GONE
                    changePayPwdView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setPayPassword() {
        // On success the rows are swapped locally without asking the server again.
        SetPayPasswordDialog().whenSuccess {
            changePayPwdView.visibility = View.VISIBLE
            setPayPwdView.visibility = View.GONE
        }.show(this)
    }

    private fun marginAlert() {
        // The alert has only one button, used to dismiss it.
        AlertDialog().title("保证金").message("为保证购车客户利益，平台会收取车源发布方交易保证金，如因车源问题发生纠纷或投诉，平台会按比例扣除保证金赔付给购车客户。如无发布或交易中车源，客户可随时申请退还保证金。",3).leftButton("确定").show(requireActivity())
    }
}
