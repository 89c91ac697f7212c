/*
 * Configures the phone field with a phone keyboard, an 11-character limit and a hint. When the
 * view model's isPingAn flag is set, it also prefills the member info's mobile.
 */
package com.sytador.ui.my.account.bankCard

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import com.sytador.ui.my.account.BankCardAddFragment

internal class MobileInputConfigurator(
        private val fragment: BankCardAddFragment.SecondStepFragment
) : (EditText) -> Unit {

    override fun invoke(edt: EditText) {
        edt.inputType = InputType.TYPE_CLASS_PHONE
        edt.filters = arrayOf(InputFilter.LengthFilter(11))
        edt.hint = "请输入手机号码"
        if (fragment.viewModel.isPingAn) {
            edt.setText(fragment.viewModel.memberInfo.mobile)
        }
    }
}
