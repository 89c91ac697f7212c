/*
 * Sets up the second step's cardholder-name input.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.EditText
import com.sytador.ui.my.account.BankCardAddFragment

class SecondStepNameInputConfigurer(private val fragment: BankCardAddFragment.SecondStepFragment) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        text.hint = "请输入持卡人姓名"
        // When isPingAn() is true, the name is filled from memberInfo and the field is disabled,
        // so the user cannot edit it.
        if (fragment.viewModel.isPingAn()) {
            text.isEnabled = false
            text.clearFocus()
            text.setText(fragment.viewModel.memberInfo.memberName)
        }
    }
}
