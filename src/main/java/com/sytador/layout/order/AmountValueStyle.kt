/*
 * Styles the amount value TextView with normal size and secondary color, with text aligned to the
 * end and vertically centered.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView
import com.sytador.Constants

internal object AmountValueStyle : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.textSize = Constants.TextSize.normal()
        tv.setTextColor(Constants.Color.secondary())
        tv.gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

}
