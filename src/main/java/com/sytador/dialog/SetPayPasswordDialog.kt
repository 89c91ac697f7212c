package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.extensions.observableUntilView
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.ui.DialogHelper
import com.fenlenor.util.hideKeyboard
import com.sytador.Constants
import com.sytador.helper.centerTextView
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.limitInputView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

/**
 * Bottom-anchored, full-width dialog for setting the pay password; the success callback runs only
 * after the server accepts it.
 */
class SetPayPasswordDialog {
    fun show(fr: Fragment) {
        DialogHelper.builder()
            .contentView(createView(fr.requireContext()))
            .width(matchParent)
            .gravity(Gravity.BOTTOM)
            .show(fr.childFragmentManager)
    }

    private var whenSuccess: () -> Unit = {}

    /**
     * Returns this for chaining. The block is read when a successful result arrives, so it can be
     * set after show().
     */
    fun whenSuccess(block: () -> Unit): SetPayPasswordDialog {
        whenSuccess = block
        return this
    }

    private fun createView(ctx: Context): LinearLayout = ctx.verticalLayout {
        backgroundColor = Color.WHITE
        relativeLayout {
            imageView(2131165287) {
                setOnClickListener { DialogHelper.dismiss() }
            }.lparams {
                width = DimensionUtils.ptToPxInt(13)
                height = DimensionUtils.ptToPxInt(13)
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                leftMargin = DimensionUtils.ptToPxInt(15)
            }
            centerTextView("设置支付密码") {
                textSize = Constants.TextSize.title
            }.lparams {
                addRule(RelativeLayout.CENTER_IN_PARENT)
                verticalMargin = DimensionUtils.ptToPxInt(12)
            }
        }.lparams(matchParent)
        divider(false)
        // Its text is read on each tap. Null text becomes an empty string, which fails the length
        // check.
        val inputView = limitInputView().lparams {
            width = DimensionUtils.ptToPxInt(306)
            height = DimensionUtils.ptToPxInt(50)
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = DimensionUtils.ptToPxInt(30)
        }
        button("确定") {
            styleButton()
            setOnClickListener {
                submit(
                    this,
                    inputView.text?.toString() ?: ""
                )
            }
        }.lparams(matchParent) {
            leftMargin = DimensionUtils.ptToPxInt(15)
            // Mirrors the 15pt left margin so the button stays centered.
            rightMargin = leftMargin
            topMargin = DimensionUtils.ptToPxInt(30)
            bottomMargin = DimensionUtils.ptToPxInt(12)
        }
    }

    private fun submit(view: View, pwd: String) {
        // Only a minimum of 6 characters is enforced here; longer input is sent as is.
        if (pwd.length < 6) {
            showToast("请输入6位支付密码")
            return
        }
        hideKeyboard(view)
        // Blocks repeated taps while the request is in flight. Both result branches restore it.
        view.isClickable = false
        store.requestAction<Unit>(
            NetworkAction.RequestAction(
                "cooperation.fastPayment.setPassword",
                SingleString(pwd),
                null,
                true
            ))
        // takeOne handles only the first finished status. The subscription ends with the view, so
        // a result arriving after the view is gone is not handled.
        FetchState.observeStatuses(
            "cooperation.fastPayment.setPassword"
        ).fetchFinishObserve()
            .takeOne()
            .a(a.a.a.b.a.a())
            .observableUntilView(view)
            .a(a.a.a.b.a.a())
            .subscribeBy {
                view.isClickable = true
                // status 3 marks a failed request
                if (it.status == 3) {
                    // A result that is not a Throwable is passed as null, leaving the fixed
                    // message.
                    showError(it.result.value() as? Throwable, "支付密码设置失败")
                } else {
                    showToast("支付密码设置成功")
                    // Runs before dismissing, while the dialog is still shown.
                    whenSuccess.invoke()
                    DialogHelper.dismiss()
                }
            }
    }

}
