/*
 * Stateless object that sets the hint on the credit-card CVN input.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.EditText

object CvnHint: (EditText) -> Unit {
    override fun invoke(en: EditText) {
        en.hint = "请输入信用卡CVN号，卡背面3位"
    }
}
