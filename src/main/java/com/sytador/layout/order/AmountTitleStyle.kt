/*
 * Styles the amount title TextView: normal size, text color, wrapping allowed, and line height
 * scaled by 1.25.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.sytador.Constants

internal object AmountTitleStyle : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.textSize = Constants.TextSize.normal()
        tv.setTextColor(Constants.Color.text())
        tv.setSingleLine(false)
        tv.setLineSpacing(0F, 1.25F)
    }

}
