/*
 * Sets a TextView's text size to the value that Constants.TextSize.shipmentLog() returns.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.sytador.Constants
import kotlin.jvm.internal.Lambda

internal object ShipmentLogTextSize: Lambda<Unit>(1), Function1<TextView, Unit> {
    operator override fun invoke(view: TextView): Unit {
        view.setTextSize(Constants.TextSize.shipmentLog())
        return Unit
    }
}
