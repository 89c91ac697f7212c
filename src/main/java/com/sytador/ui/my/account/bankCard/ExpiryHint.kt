/*
 * Stateless object that sets the hint on the credit-card expiry input.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.EditText

object ExpiryHint: (EditText) -> Unit {
    override fun invoke(en: EditText) {
        en.hint = "请输入信用卡有效期"
    }
}
