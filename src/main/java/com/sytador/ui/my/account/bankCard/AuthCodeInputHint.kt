/*
 * Hint setter for the code input: writes the hint and stores the EditText in fragment.edtAuth so
 * the fragment can read the entered code later.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.EditText
import com.sytador.ui.my.account.BankCardAddFragment

class AuthCodeInputHint(
    private val fragment: BankCardAddFragment.SecondStepFragment
): (EditText) -> Unit {
    override fun invoke(en: EditText) {
        en.hint = "输入验证码"
        fragment.edtAuth = en
    }
}
