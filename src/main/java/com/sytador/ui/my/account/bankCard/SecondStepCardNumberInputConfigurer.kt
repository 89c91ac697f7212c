/*
 * Stateless singleton that only sets the card-number field's hint.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.EditText

object SecondStepCardNumberInputConfigurer : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        text.hint = "请输入银行卡号"
    }
}
