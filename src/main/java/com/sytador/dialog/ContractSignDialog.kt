/*
 * Builds a bottom-anchored modal for signing a buy-car or sell-car order contract with an SMS
 * code, plus a notice dialog that leads into it. show builds the view from createDialogView, whose
 * "get code" text calls sendVerifyCode and whose confirm button calls signContract. sendVerifyCode
 * stores the first string of its reply in flag, and signContract passes the typed code to
 * orderSign, which sends orderID, flag and the code together. isBuyCar picks the method name for
 * each request, and each request's result is read by watching that method's fetch status for its
 * first finished value.
 */
package com.sytador.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.image.ImageLoaders
import com.fenlenor.nav.NavManager
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.KeyboardUtils
import com.fenlenor.fetch.FetchStatus
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.defaultTextView
import com.sytador.helper.setupSendCodeView
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction.RequestAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.LimitInputView
import com.sytador.widget.divider
import com.sytador.widget.limitInputView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentEnd
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * isBuyCar chooses between the buyCarOrder and sellCarOrder methods; orderID goes into both the
 * code request and the sign request.
 */
class ContractSignDialog(val isBuyCar: Boolean, val orderID: String) {
    /**
     * Assigned only inside createDialogView, so signContract must not run before show has built
     * the view, or reading it throws.
     */
    private lateinit var verifyCodeView: LimitInputView
    /**
     * Set only by a successful code request in sendVerifyCode, then sent as the middle element of
     * the sign request.
     */
    private var flag: String = ""

    /**
     * 合同签署提示框
     */
    fun contractSignAlert(activity: FragmentActivity) {
        val callPhoneMsg = "\n为保证您的利益，请在签署合同前仔细阅读合同信息，确认无误后，输入获取的短信验证码即可完成合同签署。\n签署合同成功，即视为您已明确及认可合同《汽车代购委托服务协议》中全部内容，并承担相应的法律责任。\n ".trimIndent()
        // Confirming the notice calls show, and the sign dialog's info icon calls back here, so
        // the two dialogs can open each other repeatedly.
        AlertDialog()
            .message(callPhoneMsg, 3)
            .leftButton("确定") {
                show(activity)
            }
            .show(activity)
    }

    /**
     * Stacks a header row (close icon, title, info icon), a divider, the code input, the
     * masked-phone row and the confirm button.
     */
    private fun createDialogView(activity: FragmentActivity): LinearLayout = AnkoContext.create(activity).verticalLayout {
        backgroundColor = Color.WHITE
        gravity = Gravity.CENTER_HORIZONTAL
        relativeLayout {
            verticalPadding = 17.ptToPxInt
            horizontalPadding = 15.ptToPxInt

            imageView {
                setImageResource(R.drawable.ic_close)
                // dismissAll closes every modal held by ModalDialogManager, not only this one.
                setOnClickListener { ModalDialogManager.dismissAll() }
            }.lparams(width = 13.ptToPxInt,
                height = 13.ptToPxInt) {
                centerVertically()
                alignParentStart()
            }

            defaultTextView("确认签署") {
                textSize = Constants.TextSize.normal()
            }.lparams {
                centerInParent()
            }

            imageView {
                ImageLoaders
                    .create(this)
                    .resource(R.drawable.ic_attention)
                    .scale(20.ptToPxInt, 20.ptToPxInt)
                    .colorChange(Constants.Color.primary)
                    .into(this)

                setOnClickListener { contractSignAlert(activity) }

            }.lparams(width = 20.ptToPxInt,
                height = 20.ptToPxInt) {
                centerVertically()
                alignParentEnd()
            }
        }

        divider(false)

        // Kept in a field so signContract can read the typed code and hide the keyboard from it.
        verifyCodeView = limitInputView {
            isPassword(false)
        }.lparams(width = 307.ptToPxInt,
            height = 50.ptToPxInt)

        linearLayout {
            val mobile = store.state.userInfo.mobile
            // Keeps the first three characters and everything from index 7 on; an 11-digit
            // "13812345678" becomes "138****5678".
            val bidden = "${mobile.substring(0, 3)}****${mobile.substring(7)}"

            defaultTextView("验证码将发送至${bidden}的手机号") {
                textColor = Constants.Color.secondary
            }.lparams(width = 0, height = wrapContent) {
                weight = 1F
            }

            defaultTextView("获取验证码") {
                textColor = Constants.Color.primary
                // Inside this block this is the TextView itself, so setupSendCodeView can update
                // the same label.
                setOnClickListener { sendVerifyCode(this) }
            }.lparams {
                leftMargin = 20.ptToPxInt
            }
        }.lparams(width = matchParent) {
            topMargin = 29.ptToPxInt
            horizontalMargin = 15.ptToPxInt
        }

        button {
            styleButton(this)
            setOnClickListener { signContract() }
            text = "确定"
        }.lparams(width = matchParent) {
            horizontalMargin = 15.ptToPxInt
            topMargin = 30.ptToPxInt
            bottomMargin = 12.ptToPxInt
        }
    }

    /**
     * Dispatches the sign request, then waits for the first finished status of that method to show
     * an error, or on success close all modals and call NavManager.dump.
     */
    private fun orderSign(method: String, verifyCode: String, resAdapter: ProtoAdapter<*>) {
        // Element order is orderID, flag, verifyCode; if no code request has succeeded, flag still
        // holds its initial value.
        val reqMessage: Message<*, *> = ListString(listOf(orderID, flag, verifyCode))
        store.dispatch(RequestAction(method, reqMessage, resAdapter, true))

        // The status stream is keyed by method name, so it observes only this request's method,
        // and takeOne keeps just the first finished status.
        FetchState.observeStatuses(method)
            .fetchFinishObserve()
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // status 3: the request failed
                if (it.status == FetchStatus.FETCH_FAIL) {
                    // The safe cast hands showError null when the stored error is not a Throwable.
                    showError(it.error.get() as? Throwable, "合同签署失败")
                } else {
                    showToast("合同签署成功")
                    ModalDialogManager.dismissAll()
                    NavManager.dump()
                }
            }
    }

    fun sendVerifyCode(txtView: TextView) {
        // setupSendCodeView runs this block with whenError, which is called only when the code
        // request fails.
        setupSendCodeView(txtView) { whenError ->
            val method = if (isBuyCar) "order.buyCarOrder.contractSendVerifyCode" else "order.sellCarOrder.contractSendVerifyCode"
            // The reply is decoded with the ListString adapter, which is why the value is cast to
            // ListString below.
            val reqAdapter = ListString.ADAPTER
            val reqMessage: Message<*, *> = SingleString(orderID)
            store.dispatch(RequestAction(method, reqMessage, reqAdapter, false))

            FetchState.observeStatuses(method)
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // status 3: the request failed
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        showError(it.error.get() as? Throwable, "验证码获取失败")
                        whenError()
                    } else {
                        // Only the first list entry is kept; it becomes the flag used by
                        // orderSign.
                        flag = (it.value.get() as ListString).list[0]
                    }
                }
        }
    }

    fun signContract() {
        val verifyCode = verifyCodeView.text.toString()
        // Only shorter codes are rejected here; a longer input passes this check unchanged.
        if (verifyCode.length < 6) {
            showToast("请输入6位验证码")
            return
        }

        KeyboardUtils.hideKeyboard(verifyCodeView)

        // The buy and sell paths differ only in method name and in which detail adapter decodes
        // the reply.
        if (isBuyCar) {
            orderSign("order.buyCarOrder.contractSignRequest", verifyCode, BuyCarOrderDetail.ADAPTER)
        } else {
            orderSign("order.sellCarOrder.contractSignRequest", verifyCode, SellCarOrderDetail.ADAPTER)
        }
    }

    fun show(activity: FragmentActivity) {
        // Full width, anchored to the bottom, and the back key does not cancel it, so it closes
        // through the close icon or a successful sign.
        ModalDialogManager.newFragment()
            .setCustomView(createDialogView(activity))
            .setGravity(Gravity.BOTTOM)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackKeyCancelable(false)
            .show(activity.supportFragmentManager)
    }
}
