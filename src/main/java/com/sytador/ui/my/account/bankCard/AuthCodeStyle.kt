/*
 * Styles the send-code label with the action text color and connects its taps to
 * AuthCodeClickListener.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.Constants
import com.sytador.ui.my.account.BankCardAddFragment

class AuthCodeStyle(
    private val fragment: BankCardAddFragment.SecondStepFragment
): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.setTextColor(Constants.Color.actionText())

        // 点击发送验证码
        it.setOnClickListener(AuthCodeClickListener(it, fragment, it))
    }

}
