/*
 * Shows the details of one personal bank account taken from the store and lets the user unbind it.
 * When arguments arrive, onNewArguments looks up the account by id, and onCreateView then reads
 * that account to build the whole layout in code, so arguments must be delivered before the view
 * is created. The unbind action asks for confirmation, dispatches a network request keyed by an
 * endpoint string, and watches the finish events for the same key. On failure it shows an error;
 * otherwise it shows a toast and leaves the page.
 */
package com.sytador.ui.my.account

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.fenlenor.extensions.applySchedulers
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.floatDp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.ScaleMode
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.BankCardInfoRoutes
import com.fenlenor.ui.createRoundedShadowLayout
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.AlertDialog
import com.sytador.helper.appTextView
import com.sytador.helper.pt
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class BankCardInfoFragment : VisibilityAwareFragment() {
    /**
     * Assigned only in onNewArguments when the bundle is non-null. Any read before that, such as
     * in onCreateView, throws UninitializedPropertyAccessException.
     */
    private lateinit var account: PersonalAccount
    override fun onNewArguments(newArguments: Bundle?) {
        super.onNewArguments(newArguments)
        if (newArguments != null) {
            // A bundle without an "id" string fails fast with an NPE that names the missing
            // parameter.
            val id = BankCardInfoRoutes.withArgs(newArguments).bundle.getString("id")
                    ?: throw NullPointerException("必要参数 id 未赋值")
            // The account is looked up in the current store state, not passed in. first throws
            // NoSuchElementException if no account has this id. A null bundle leaves the
            // previously set account unchanged.
            account = store.state.account.personalAccountList.first { it.accountId == id }
        }
    }

    internal fun unbind() {
        // Only the "是" button carries an action, so declining dismisses the dialog without any
        // request.
        AlertDialog()
                .message("确定要解绑此银行卡？")
                .leftButton("否")
                .rightButton("是") {
                    // The request is keyed by the endpoint string, and the account id is wrapped
                    // in a SingleString as its payload.
                    store.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.personalAccount.unbind",
                            SingleString(account.accountId), null, true))
                    // The observer uses the same key string as the dispatch, so it reacts to the
                    // finish of this unbind request. takeUntilLifecycle ends the subscription with
                    // the fragment's lifecycle, and the main-thread observeOn lets the handler
                    // touch the UI.
                    fetchFinishObserve("cooperation.fastPayment.personalAccount.unbind")
                            .applySchedulers()
                            .observeOn(AndroidSchedulers.mainThread())
                            .takeUntilLifecycle(this)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy { state ->
                                // status 3: the request failed
                                if (state.status == FetchStatus.FETCH_FAIL) {
                                    // The error is optional. If it is absent or not a Throwable,
                                    // showError receives null together with the fallback message.
                                    val error = state.error.orNull()
                                    showError(error as? Throwable, "银行卡解绑失败")
                                } else {
                                    // Any finish status other than FETCH_FAIL is treated as a
                                    // successful unbind.
                                    showToast("银行卡解绑成功")
                                    // After success the user is sent back, because this page's
                                    // account no longer applies.
                                    requireActivity().onBackPressed()
                                }
                            }
                }
                .show(requireActivity())
    }

    /**
     * Every child view reads account, so this must run after onNewArguments has set it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            with(requireContext()) {
                constraintLayout {
                    layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                    // The header band is 256dp tall. Its width of 0 means match-constraints, so
                    // the start and end constraints below stretch it across the parent.
                    val bgTop = view {
                        // Generated ids are needed because applyConstraintSet links the views by
                        // id.
                        id = View.generateViewId()
                        backgroundColor = Constants.Color.primary
                    }.lparams(0, dp(256))
                    // With a size of 0×0, this white area fills whatever lies between the bottom
                    // of the header and the bottom of the parent.
                    val bgBottom = view {
                        id = View.generateViewId()
                        backgroundColor = Color.WHITE
                    }.lparams(0, 0)
                    val imgClose = imageView {
                        id = View.generateViewId()
                        imageResource = R.drawable.back_white
                        // Back goes through the parent navigator's handleBackPress, not through
                        // the activity.
                        setOnClickListener { NavManager.findParentNav(this@BankCardInfoFragment).handleBackPress() }
                    }.lparams(dp(20), dp(20))
                    val imgUnbind = imageView {
                        id = View.generateViewId()
                        imageResource = R.drawable.ic_undo
                        setOnClickListener { unbind() }
                    }.lparams(dp(20), dp(20))
                    val imgIcon = imageView {
                        id = View.generateViewId()
                        // The simple icon is preferred and the full icon is the fallback. If both
                        // are blank, an empty string is loaded.
                        val icon = account.bankInfo.bankSimpleIcon.takeIf { !it.isNullOrBlank() }
                                ?: account.bankInfo.bankIcon.takeIf { !it.isNullOrBlank() }
                        ImageLoaders.create(this)
                                .load(icon ?: "")
                                .resize(dp(44), dp(44), ScaleMode.fit)
                                .circleCrop()
                                .border(Color.WHITE, floatDp(7.0f))
                                .into(this)
                    }.lparams(dp(44), dp(44))
                    val txtBankCardName = appTextView {
                        textColor = Color.WHITE
                        textSize = Constants.TextSize.large
                        // The full name is preferred, then the short name, then an empty string if
                        // both are blank.
                        text = account.bankInfo.bankFullName.takeIf { !it.isNullOrBlank() }
                                ?: account.bankInfo.bankShortName.takeIf { !it.isNullOrBlank() }
                                        .orEmpty()
                    }
                    val txtBankCarNo = appTextView {
                        textColor = Color.WHITE
                        // group the card number in blocks of four
                        text = buildString {
                            // Each character is counted, and a space follows every fourth one. For
                            // example, "1234567812345678" becomes "1234 5678 1234 5678 " with a
                            // trailing space, and "123456" becomes "1234 56".
                            var index = 0
                            account.maskedCardNo.orEmpty().forEach {
                                index++
                                append(it)
                                if (index % 4 == 0) append(" ")
                            }
                        }
                    }
                    val infoLayout = createRoundedShadowLayout {
                        id = View.generateViewId()
                        backgroundColor = Color.WHITE
                        // The shadow color, edge mask and 16dp corner radius are chained setters
                        // on the rounded shadow layout.
                        setShadowColor(Color.parseColor("#CECECE")).setEdgeMask(4096).setCornerRadius(floatDp(16.0f))
                        verticalLayout {
                            layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
                            // The padding mixes pt units for the sides and top with dp for the
                            // bottom.
                            horizontalPadding = 40.pt
                            topPadding = 56.pt
                            bottomPadding = dp(40)
                            titleTextView("账户姓名") {
                                rightView {
                                    gravity = Gravity.END
                                    textColor = Constants.Color.content
                                    text = account.maskedOwnerName
                                }
                            }.lparams(width = matchParent)
                            // The divider separates the name row from the mobile row, with a 20pt
                            // gap above it.
                            divider(false).lparams(width = matchParent) {
                                topMargin = 20.pt
                            }
                            titleTextView("手机号码") {
                                rightView {
                                    gravity = Gravity.END
                                    textColor = Constants.Color.content
                                    text = account.maskedMobile
                                }
                            }.lparams(width = matchParent) {
                                topMargin = 20.pt
                            }
                        }
                    }.lparams(dp(345), wrapContent)
                    // The views are laid out as one vertical chain anchored to the header: icon,
                    // then name, then card number, then info card, each centered horizontally on
                    // the parent.
                    applyConstraintSet {
                        bgTop {
                            connect(TOP to TOP of PARENT_ID, START to START of PARENT_ID, END to END of PARENT_ID)
                        }
                        bgBottom {
                            connect(TOP to BOTTOM of bgTop, BOTTOM to BOTTOM of PARENT_ID,
                                    START to START of PARENT_ID, END to END of PARENT_ID)
                        }
                        imgClose {
                            // The close button sits 57dp below the header's top and 15dp in from
                            // its start.
                            connect(TOP to TOP of bgTop margin dp(57), START to START of bgTop margin dp(15))
                        }
                        imgUnbind {
                            // Constraining both top and bottom to the close button centers the
                            // unbind icon vertically on it, 15dp from the parent's end.
                            connect(TOP to TOP of imgClose, BOTTOM to BOTTOM of imgClose,
                                    END to END of PARENT_ID margin dp(15))
                        }
                        imgIcon {
                            // The icon sits 116dp below the header's top, centered horizontally.
                            connect(TOP to TOP of bgTop margin dp(116), START to START of PARENT_ID,
                                    END to END of PARENT_ID)
                        }
                        txtBankCardName {
                            // The name sits 8dp below the icon, and the card number sits 2dp below
                            // the name.
                            connect(TOP to BOTTOM of imgIcon margin dp(8), START to START of PARENT_ID,
                                    END to END of PARENT_ID)
                        }
                        txtBankCarNo {
                            connect(TOP to BOTTOM of txtBankCardName margin dp(2), START to START of PARENT_ID,
                                    END to END of PARENT_ID)
                        }
                        infoLayout {
                            // The 345dp-wide info card is centered and placed 12dp below the card
                            // number.
                            connect(TOP to BOTTOM of txtBankCarNo margin dp(12), START to START of PARENT_ID,
                                    END to END of PARENT_ID)
                        }
                    }
                }
            }
}
