/*
 * Sets a view's text only when it differs, counting null as empty, and moves an EditText's cursor
 * to the end.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.EditText
import android.widget.TextView

object BankCardTextSetter : Function2<TextView, CharSequence, Unit> {

    override fun invoke(tv: TextView, text: CharSequence) {
        if ((tv.text?.toString() ?: "") != text) {
            tv.text = text
            (tv as? EditText)?.setSelection(text.length)
        }
    }
}
