/*
 * Sets a text view's size to Constants.TextSize.body; the textSize property setter reads the value
 * as scaled pixels.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.sytador.Constants

internal object ShipmentLogTextSizeSetter : (TextView) -> Unit {
    private fun TextView.executeInternal() {
        textSize = Constants.TextSize.body
    }

    override fun invoke(p1: TextView) = p1.executeInternal()
}
