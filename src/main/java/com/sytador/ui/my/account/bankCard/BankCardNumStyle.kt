/*
 * Styles the card number text in white at the largest text size from Constants.
 */
package com.sytador.ui.my.account.bankCard

import android.graphics.Color
import android.widget.TextView
import com.sytador.Constants

object BankCardNumStyle : (TextView)->Unit {

    override fun invoke(textView: TextView) {
        textView.setTextColor(Color.WHITE)
        textView.textSize = Constants.TextSize.max
    }
}
