/*
 * Shows a bottom-anchored modal sheet where the user enters a payment password and confirms it.
 * show builds the view and hands it to ModalDialogManager under the fragment's child fragment
 * manager. The confirm button calls submit, which checks the length, dispatches a setPassword
 * network request and watches that request key's first finished status. On success it runs the
 * whenSuccess callback and closes the dialog; on failure it shows the error and keeps the dialog
 * open for another try.
 */
package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.fetch.FetchState
import com.fenlenor.ui.DialogHelper
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.KeyboardUtils
import com.fenlenor.fetch.FetchStatus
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
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

class SetPayPasswordDialog {
    fun show(fr: Fragment) {
        ModalDialogManager.newFragment()
            .setCustomView(createView(fr.requireContext()))
            .setWidth(matchParent)
            .setGravity(Gravity.BOTTOM)
            .show(fr.childFragmentManager)
    }

    /**
     * Runs after a successful save and does nothing by default. It is read only when the result
     * arrives, so it can be set before or after show.
     */
    private var whenSuccess: () -> Unit = {}

    /**
     * Returns this so the call can be chained with show.
     */
    fun whenSuccess(block: () -> Unit): SetPayPasswordDialog {
        whenSuccess = block
        return this
    }

    private fun createView(ctx: Context): LinearLayout = ctx.verticalLayout {
        backgroundColor = Color.WHITE
        relativeLayout {
            imageView(2131165287) {
                // Tapping the top-left icon closes the dialog without sending anything.
                setOnClickListener { DialogHelper.dismiss() }
            }.lparams {
                width = 13.ptToPxInt
                height = 13.ptToPxInt
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                leftMargin = 15.ptToPxInt
            }
            centerTextView("设置支付密码") {
                textSize = Constants.TextSize.title
            }.lparams {
                addRule(RelativeLayout.CENTER_IN_PARENT)
                verticalMargin = 12.ptToPxInt
            }
        }.lparams(matchParent)
        divider(false)
        // The text is read from this view only when the button is tapped.
        val inputView = limitInputView().lparams {
            width = 306.ptToPxInt
            height = 50.ptToPxInt
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = 30.ptToPxInt
        }
        button("确定") {
            styleButton()
            setOnClickListener {
                // A null text becomes an empty string, which submit then rejects as too short.
                submit(
                    this,
                    inputView.text?.toString() ?: ""
                )
            }
        }.lparams(matchParent) {
            leftMargin = 15.ptToPxInt
            // Copies the 15pt left margin so the button is inset equally on both sides.
            rightMargin = leftMargin
            topMargin = 30.ptToPxInt
            bottomMargin = 12.ptToPxInt
        }
    }

    private fun submit(view: View, pwd: String) {
        // Input shorter than six characters, for example "12345", shows the six-digit prompt toast
        // and sends no request.
        if (pwd.length < 6) {
            showToast("请输入6位支付密码")
            return
        }
        KeyboardUtils.hideKeyboard(view)
        // Blocks repeated taps while the request runs; the result handler makes the button
        // clickable again.
        view.isClickable = false
        store.dispatch(
            NetworkAction.RequestAction(
                "cooperation.fastPayment.setPassword",
                SingleString(pwd),
                null,
                true
            ))
        // This watches the same key used in the dispatch above, and takeOne keeps only the first
        // finished status.
        FetchState.observeStatuses(
            "cooperation.fastPayment.setPassword"
        ).fetchFinishObserve()
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilDetach(view)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                view.isClickable = true
                // status 3 marks a failed request
                if (it.status == FetchStatus.FETCH_FAIL) {
                    // An error that is not a Throwable is passed as null along with the fixed
                    // failure message.
                    showError(it.error.orNull() as? Throwable, "支付密码设置失败")
                } else {
                    showToast("支付密码设置成功")
                    // The callback runs before the dialog is dismissed.
                    whenSuccess.invoke()
                    DialogHelper.dismiss()
                }
            }
    }

}
