/*
 * Prepares the certificate-number field with a hint and a 20-character limit. When the view
 * model's isPingAn flag is set, it prefills the field from the member info.
 */
package com.sytador.ui.my.account.bankCard

import android.text.InputFilter
import android.widget.EditText
import com.sytador.ui.my.account.BankCardAddFragment

class CertificateNoInputConfigurator(private val fragment: BankCardAddFragment.SecondStepFragment) : (EditText) -> Unit {

    override fun invoke(edt: EditText) {
        edt.setHint("请输入证件号码")
        edt.filters = arrayOf(InputFilter.LengthFilter(20))
        if (fragment.viewModel.isPingAn) {
            edt.setText(fragment.viewModel.memberInfo.certificateNo)
        }
    }
}
