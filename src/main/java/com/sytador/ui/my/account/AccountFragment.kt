/*
 * Builds the account screen in code: a coloured header with the balance, frozen amount and deposit
 * figures, above a white menu of bank card and payment-password items. The first time the fragment
 * becomes visible, it dispatches a network request asking whether a payment password exists. It
 * then listens on the status stream under the same key and shows either the single set-password
 * item or the change/reset group. The two lateinit view fields are filled in onCreateView and read
 * later by that status callback and by the set-password dialog's success callback. Menu items
 * navigate by route name through the parent nav manager.
 */
package com.sytador.ui.my.account

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.ptToSp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.image.ImageLoaders
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.AlertDialog
import com.sytador.dialog.SetPayPasswordDialog
import com.sytador.helper.appTextView
import com.sytador.layout.titleBar
import com.sytador.protobuf.common.SingleInt
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.CompoundDrawableTextView
import com.sytador.widget.TitleTextView
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class AccountFragment : VisibilityAwareFragment() {

    /**
     * Resolved on first access, which only happens inside menu click handlers, so the parent
     * lookup is deferred until the user taps a navigation item.
     */
    val parentNav by lazy {
        NavManager.findParentNav(this)
    }

    /**
     * Both view fields are lateinit and assigned only in onCreateView, so hasPayPassword and
     * setPayPassword rely on the view having been built before their callbacks run; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var setPayPwdView: View
    private lateinit var changePayPwdView: View

    // Shows either the "set password" item or the "change/reset password" items
    private fun hasPayPassword() {
        // The request key here must be identical to the key passed to observeStatuses below,
        // otherwise the observer never sees this request's result.
        store.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.hasPassword", null, SingleInt.ADAPTER, false))
        // The stream is narrowed with fetchFinishObserve and takeOne, tied to this fragment with
        // takeUntilLifecycle, and delivered on the main thread because the callback changes view
        // visibility.
        FetchState
                .observeStatuses("cooperation.fastPayment.hasPassword")
                .filter(fetchFinishObserve)
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    val result = it
                    // On FETCH_FAIL nothing is changed, so both password entries keep their
                    // initial GONE state; the non-null cast after orNull() means a successful
                    // status without a value throws instead of counting as 0.
                    if (result.status != FetchStatus.FETCH_FAIL) {
                        val value = (result.value.orNull() as SingleInt).value
                        // A value of 0 selects the set-password item; any other value, for example
                        // 1, shows the change/reset group instead.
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

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Only the first visibility triggers the request, so returning to this fragment does not
        // re-query; later state changes come from setPayPassword's success callback.
        if (isFirstVisible) {
            hasPayPassword()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return with(AnkoContext.create(requireContext(), this)) {
            constraintLayout {
                lparams(width = matchParent, height = matchParent)
                backgroundColor = Constants.Color.background

                // With width and height 0 and start/end pinned to the parent, the width fills the
                // parent and the height follows the 375:257 ratio: a 750 px wide screen gives a
                // header 514 px tall.
                val topBg = view {
                    id = View.generateViewId()
                    backgroundColor = Constants.Color.primary
                }.lparams(width = 0, height = 0) {
                    dimensionRatio = "375:257"
                }

                // The left icon finishes the whole host activity rather than popping a navigation
                // stack.
                val titleBar = titleBar({}) {
                    it.title = "我的帐户"
                    it.titleColor = Color.WHITE
                    it.imgLeft({ resource(2131165321).tint(Color.WHITE) }, 13, 21) { requireActivity().finish() }
                }.lparams(width = 0)

                val txtBalanceTitle = appTextView("帐户余额（元）") { textColor = Color.WHITE }
                val txtBalance = appTextView("0") {
                    textSize = 36f.ptToSp
                    textColor = Color.WHITE
                }
                // The frozen and deposit titles both have width 0 and weight 1 and are chained to
                // each other between the parent edges, so each takes exactly half the row; the
                // value row below uses the same pairing.
                val txtFreezeTitle = appTextView("冻结金额（元）") {
                    textColor = Color.WHITE
                    gravity = Gravity.CENTER
                }.lparams(width = 0) {
                    horizontalWeight = 1f
                }
                val txtFreeze = appTextView("0") {
                    textSize = 36f.ptToSp
                    textColor = Color.WHITE
                    gravity = Gravity.CENTER
                }.lparams(width = 0) {
                    horizontalWeight = 1f
                }
                // Built as a CompoundDrawableTextView so an icon can be drawn to the right of the
                // text; tapping anywhere on it opens the deposit explanation dialog.
                val txtMarginTitle = ankoView(::CompoundDrawableTextView, 0) {
                    gravity = Gravity.CENTER
                    id = View.generateViewId()
                    textSize = Constants.TextSize.normal
                    textColor = Color.WHITE
                    gravity = Gravity.CENTER
                    text = "保证金 "
                    ImageLoaders.create(this).resource(2131165308).scale(16.dipToPx, 16.dipToPx).intoRight(this)
                    setOnClickListener {
                        marginAlert()
                    }
                }.lparams(width = 0) {
                    horizontalWeight = 1f
                }
                val txtMargin = appTextView("0") {
                    textSize = 36f.ptToSp
                    textColor = Color.WHITE
                    gravity = Gravity.CENTER
                }.lparams(width = 0) {
                    horizontalWeight = 1f
                }

                // Menu items are stacked vertically in a white panel whose height wraps its
                // visible children, so hiding the password items shrinks the panel.
                val buttonLayout = verticalLayout {
                    id = View.generateViewId()
                    backgroundColor = Color.WHITE

                    createItem("银行卡", R.drawable.raw_20180512_117) {
                        FragmentTask.navigateToName(parentNav, "user/account/bankCard/list")
                    }
                    divider(false).lparams {
                        horizontalMargin = 15.dipToPx
                    }
                    // Both password entries start GONE, so neither appears until hasPayPassword
                    // gets a non-failed result or the set-password dialog succeeds.
                    setPayPwdView = createItem("设置支付密码", R.drawable.raw_20180512_65) { setPayPassword() }.also { it.visibility = View.GONE }
                    changePayPwdView = verticalLayout {
                        visibility = View.GONE
                        createItem("修改支付密码", 2131165275) {
                            FragmentTask.navigateToName(parentNav, "user/changePayPassword")
                        }
                        divider(false).lparams {
                            horizontalMargin = 15.dipToPx
                        }
                        createItem("重置支付密码", 2131165276) {
                            FragmentTask.navigateToName(parentNav, "user/resetPayPassword")
                        }
                    }
                }.lparams(width = 0, height = wrapContent)

                // The texts form a vertical stack below the title bar with a 26 dp gap above the
                // balance title; the right-hand deposit title and value use baseline rather than
                // top constraints so their text lines up with their left-hand partners.
                applyConstraintSet {
                    topBg {
                        connect(
                                TOP to TOP of PARENT_ID,
                                START to START of PARENT_ID,
                                END to END of PARENT_ID
                        )
                    }
                    titleBar {
                        connect(
                                TOP to TOP of PARENT_ID,
                                START to START of PARENT_ID,
                                END to END of PARENT_ID
                        )
                    }
                    txtBalanceTitle {
                        connect(
                                TOP to BOTTOM of titleBar margin 26.dipToPx,
                                START to START of PARENT_ID,
                                END to END of PARENT_ID
                        )
                    }
                    txtBalance {
                        connect(
                                TOP to BOTTOM of txtBalanceTitle,
                                START to START of PARENT_ID,
                                END to END of PARENT_ID
                        )
                    }
                    txtFreezeTitle {
                        connect(
                                TOP to BOTTOM of txtBalance,
                                START to START of PARENT_ID,
                                END to START of txtMarginTitle
                        )
                    }
                    txtMarginTitle {
                        connect(
                                BASELINE to BASELINE of txtFreezeTitle,
                                START to END of txtFreezeTitle,
                                END to END of PARENT_ID
                        )
                    }
                    txtFreeze {
                        connect(
                                TOP to BOTTOM of txtFreezeTitle,
                                START to START of PARENT_ID,
                                END to START of txtMargin
                        )
                    }
                    txtMargin {
                        connect(
                                BASELINE to BASELINE of txtFreeze,
                                START to END of txtFreeze,
                                END to END of PARENT_ID
                        )
                    }
                    // The menu is anchored to the bottom of the ratio-sized header, not to the
                    // last text row, so its position depends only on the screen width.
                    buttonLayout {
                        connect(
                                TOP to BOTTOM of topBg,
                                START to START of PARENT_ID,
                                END to END of PARENT_ID
                        )
                    }
                }
            }
        }
    }

    /**
     * Declared on _LinearLayout so titleTextView adds the item to whichever layout calls it; the
     * returned TitleTextView lets callers keep a reference, as setPayPwdView does, with a 26 dp
     * icon separated from the title by 15 dp.
     */
    private fun _LinearLayout.createItem(str: String, resID: Int, whenClick: () -> (Unit)): TitleTextView {

        return titleTextView(str) {
            rightArrow()
            titleView {
                compoundDrawablePadding = 15.dipToPx
                ImageLoaders.create(this).resource(resID).scale(26.dipToPx, 26.dipToPx).into(this@titleView)
            }
            setOnClickListener {
                whenClick.invoke()
            }
        }

    }

    /**
     * On success the visibility is swapped locally to the change/reset group without asking the
     * server again, mirroring the non-zero branch of hasPayPassword.
     */
    fun setPayPassword() {
        SetPayPasswordDialog().whenSuccess {
            changePayPwdView.visibility = View.VISIBLE
            setPayPwdView.visibility = View.GONE
        }.show(this)
    }

    /**
     * Shows an informational dialog about the deposit with a single confirm button; it is shown
     * against the activity, whereas the password dialog is shown with this fragment.
     */
    fun marginAlert() {
        AlertDialog()
                .title("保证金")
                .message("为保证购车客户利益，平台会收取车源发布方交易保证金，如因车源问题发生纠纷或投诉，平台会按比例扣除保证金赔付给购车客户。如无发布或交易中车源，客户可随时申请退还保证金。", 3)
                .leftButton("确定")
                .show(requireActivity())


    }

}
