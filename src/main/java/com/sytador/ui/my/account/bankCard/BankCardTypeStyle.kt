/*
 * Colors the bank type text white and leaves its size unchanged.
 */
package com.sytador.ui.my.account.bankCard

import android.graphics.Color
import android.widget.TextView

object BankCardTypeStyle : (TextView)->Unit {

    override fun invoke(textView: TextView) {
        textView.setTextColor(Color.WHITE)
    }
}
