/*
 * Runs a bottom-sheet withdrawal dialog in two steps: an optional fund password, then an SMS
 * verification code. show builds the views and enters the first step. Tapping the button there
 * sends the verify-code request, and its reply supplies a token and phone text. Those values drive
 * the second step, whose button sends the withdrawal with the token and the typed code. The steps
 * share one input field, hint and button and reconfigure them each time, and the password, token
 * and phone fields carry data between the requests.
 */
package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.ui.DialogBuilder
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.helper.createTextView
import com.sytador.helper.createTitleView
import com.sytador.helper.formatAmount
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.model.net.NetManager
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.payment.`PingAnSendVerifyCodeForWithdrawForm$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import com.sytador.widget.LimitInputView
import com.sytador.widget.divider
import com.sytador.widget.limitInputView
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalMargin

/**
 * memberID, bankCardID and amount stay fixed for the dialog's life. All three go into the
 * verify-code request, and memberID also leads the withdrawal body.
 */
class PingAnCashOutDialog(private val memberID:String, val bankCardID:String, val amount:Long) {
    /**
     * Assigned in show. Both network subscriptions are tied to this fragment's lifecycle, so show
     * must run before any step.
     */
    lateinit var fragment:Fragment
    lateinit var edtPwdOrVerifyCode:LimitInputView
    private lateinit var txtHint:TextView
    lateinit var btnNextOrCashOut:Button
    /**
     * verifycodePhone and verifyCodeToken are filled from the verify-code reply, and firstStep
     * clears both along with password.
     */
    var verifycodePhone:String = ""
    var verifyCodeToken:String = ""
    var password:String = ""
    /**
     * Nothing shown here sets this to true. While it is false, the first step hides the input and
     * hint and skips the length check.
     */
    var needPayPassword = false

    fun show(fragment: Fragment) {
        this.fragment = fragment
        ModalDialogManager.newFragment()
            .setCustomView(createDialogView(fragment.requireContext()))
            .setGravity(Gravity.BOTTOM)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .show(fragment.childFragmentManager)
        // Runs after createDialogView has been evaluated as the argument above, because firstStep
        // touches the lateinit views that it assigns.
        firstStep()
    }

    private fun createDialogView(ctx:Context):LinearLayout = ctx.linearLayout {
        backgroundColor = Color.WHITE
        gravity = Gravity.CENTER_HORIZONTAL

        createTitleView(this,"提现") {
            setTextSize(Constants.TextSize.title())
        }.lparams {
            verticalMargin = dp(12)
        }

        divider(false)

        titleTextView("金额") {
            rightView {
                gravity = Gravity.RIGHT
                textColor = Constants.Color.amountText()
                text = "${formatAmount(amount)}元"
            }
        }

        divider(false)

        titleTextView("银行卡") {
            rightView {
                gravity = Gravity.RIGHT

                val store = NetworkStore.get().state.account
                // Personal accounts are searched first, then corporate ones. If neither holds
                // bankCardID, bankCard is null and the label stays empty.
                val bankCard = store.personalAccountList.find { it.accountId == bankCardID }?.bankInfo ?: store.corporateAccountList.find { it.accountId == bankCardID }?.bankInfo
                // The short name wins unless it is null or blank, then the full name, else "". For
                // example, a blank short name with a non-blank full name shows the full name.
                text = bankCard?.bankShortName.takeIf { !it.isNullOrBlank() } ?: bankCard?.bankFullName.takeIf { !it.isNullOrBlank() } ?: ""
            }
        }

        divider(false)

        // The same field holds the password in step one and the numeric code in step two, and each
        // step resets its mode, text and input type.
        edtPwdOrVerifyCode = limitInputView().lparams(dp(306), dp(50)) {
            topMargin = dp(30)
        }

        txtHint = createTextView {
            textColor = Constants.Color.hintText()
        }.lparams {
            topMargin = dp(29)
        }

        btnNextOrCashOut = button {
            styleButton(this)
        }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT) {
            horizontalMargin = dp(15)
            verticalMargin = dp(16)
        }
    }

    fun firstStep() {
        password = ""
        verifyCodeToken = ""
        verifycodePhone = ""

        // The field is switched to password mode and emptied, so text left from a failed second
        // step never becomes the password.
        edtPwdOrVerifyCode.isPassword(true)
        edtPwdOrVerifyCode.setText(null)
        edtPwdOrVerifyCode.inputType = 0

        txtHint.text = "请输入密码"

        if (needPayPassword) {
            edtPwdOrVerifyCode.visibility = View.VISIBLE
            txtHint.visibility = View.VISIBLE
        } else {
            edtPwdOrVerifyCode.visibility = View.GONE
            txtHint.visibility = View.GONE
        }

        btnNextOrCashOut.text = "下一步"
        // setOnClickListener replaces the second step's listener, so the button only ever runs the
        // current step's action.
        btnNextOrCashOut.setOnClickListener {
            password = edtPwdOrVerifyCode.getText().toString()

            // With needPayPassword true, five characters give the toast and six or more send the
            // request. With it false, the request goes out at once with whatever the field holds.
            if (!needPayPassword || password.length >= 6) {
                fetchCashOutVerifyCode()
            } else {
                showToast("请输入6位密码")
            }
        }
    }

    fun fetchCashOutVerifyCode() {
        // Disabled until a result arrives, which stops repeat taps from sending duplicate
        // requests. The subscriber re-enables it on success and on failure.
        btnNextOrCashOut.isEnabled = false

        val body = `PingAnSendVerifyCodeForWithdrawForm$Builder`()
            .memberId(memberID)
            .targetBankAccountId(bankCardID)
            .amount(amount)
            .fundPassword(password)
            .build()

        NetworkStore.get().dispatch(
            NetworkAction.RequestAction(
                "payment.pingAnBank.sendVerifyCodeForWithdraw",
                body,
                ListString.ADAPTER,
                false
            )
        )
        // The result is matched by the same key string used in the dispatch above, so the two must
        // stay identical.
        fetchFinishObserve("payment.pingAnBank.sendVerifyCodeForWithdraw")
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(fragment)
                    .subscribeBy {
            btnNextOrCashOut.isEnabled = true

            // state 3: the request failed
            if (it.status == FetchStatus.FETCH_FAIL) {
                val error = it.error.orNull() as? Throwable
                showError(error, "提现验证码获取失败，请稍候重试")
                // Only a response error with code SHOW_SAFETY_OPTIONS sends the user back to the
                // first step. Other failures keep the current state so the button can simply be
                // tapped again.
                if (error is NetManager.NetException.ResponseException && error.code=="SHOW_SAFETY_OPTIONS") {
                    firstStep()
                }
            } else {
                val result = it.value.orNull() as ListString
                // The reply list is read by position: index 0 is the token needed for the
                // withdrawal, and index 1 is the phone text shown in the hint.
                verifyCodeToken = result.list[0]
                verifycodePhone = result.list[1]

                secondStep()
            }
        }
    }

    fun secondStep() {
        edtPwdOrVerifyCode.visibility = View.VISIBLE
        edtPwdOrVerifyCode.isPassword(false)
        edtPwdOrVerifyCode.setText(null)
        edtPwdOrVerifyCode.inputType = InputType.TYPE_CLASS_NUMBER

        txtHint.visibility = View.VISIBLE
        // A phone value under 11 characters, such as "5678", gets the tail-number wording. An
        // 11-character value gets the full-number wording, and a blank one gets the generic
        // prompt.
        txtHint.text = if (verifycodePhone.isNotBlank()) {
            if (verifycodePhone.length<11) {
                "验证码已发送至尾号为$verifycodePhone" + "的手机，请注意查收"
            } else {
                "验证码已发送至号码为$verifycodePhone" + "的手机，请注意查收"
            }
        } else {
            "请输入验证码"
        }

        btnNextOrCashOut.text = "确认提现"
        btnNextOrCashOut.setOnClickListener {
            val verifyCode = edtPwdOrVerifyCode.getText().toString()
            // An empty token means no code was fetched, so the dialog returns to the first step
            // instead of sending the withdrawal.
            if (verifyCodeToken.isEmpty()) {
                showToast("请先获取验证码")
                firstStep()
            } else if (verifyCode.isEmpty()) {
                showToast("请输入验证码")
            } else {
                cashOut(verifyCode)
            }
        }
    }

    fun cashOut(verifyCode:String) {
        btnNextOrCashOut.isEnabled = false

        // The withdrawal body is positional: member ID, then the token from the verify-code reply,
        // then the typed code.
        val body = ListString(listOf(memberID, verifyCodeToken, verifyCode))

        NetworkStore.get().dispatch(NetworkAction.RequestAction("payment.pingAnBank.balanceWithdraw", body, null, true))
        fetchFinishObserve("payment.pingAnBank.balanceWithdraw")
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(fragment)
                    .subscribeBy {
            btnNextOrCashOut.isEnabled = true

            // state 3: the request failed
            if (it.status == FetchStatus.FETCH_FAIL) {
                showError(it.error.orNull() as? Throwable, "提现失败，请稍后重试")

                // Any withdrawal failure returns to the first step, which clears the token, so a
                // new code must be requested.
                firstStep()
            } else {
                showToast("提现成功")

                // On success the dialog is dismissed first, and then the host activity handles a
                // back press to leave the screen.
                DialogBuilder.dismiss()

                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
