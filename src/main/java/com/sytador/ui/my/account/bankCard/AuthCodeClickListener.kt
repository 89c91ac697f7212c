/*
 * Click listener for the send-code label: each tap asks the fragment to send a verification code,
 * passing the TextView given at construction rather than the clicked view.
 */
package com.sytador.ui.my.account.bankCard

import android.view.View
import android.widget.TextView
import com.sytador.ui.my.account.BankCardAddFragment

class AuthCodeClickListener(
    private val thisOnClick: View,
    private val fragment: BankCardAddFragment.SecondStepFragment,
    private val textView: TextView
): View.OnClickListener {
    override fun onClick(it: View) {
        // 发送验证码
        fragment.sendAuthCode(textView)
    }
}
