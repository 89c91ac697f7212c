/*
 * Sets a TextView's text color to the shared secondary color from Constants.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.sytador.Constants

internal object PaymentInfoSecondaryTextColor : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setTextColor(Constants.Color.textSecondary)
    }
}
