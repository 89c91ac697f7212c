/*
 * Setter for the shipment-log binding: a log equal to the shared empty constant hides the layout;
 * any other log shows it, writes its content and formatted time into the held text views, and
 * makes the row clickable.
 */
package com.sytador.layout.order

import android.view.View
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog` as SimpleShipmentLog
import com.sytador.Constants
import org.jetbrains.anko._LinearLayout
import com.fenlenor.extensions.formatTime

internal class ShipmentLogItemLambda(val parent: ShipmentLogOneWayLambda)
    : (_LinearLayout, SimpleShipmentLog) -> Unit {
    override fun invoke(v: _LinearLayout, log: SimpleShipmentLog) {
        with(v) {
            visibility = if (log == Constants.Empty.emptyLog) View.GONE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                this@ShipmentLogItemLambda.parent.parent.txtContent.element!!.text = log.content
                this@ShipmentLogItemLambda.parent.parent.txtTime.element!!.text = log.time.formatTime()
                // A view keeps a single click listener, so each non-empty update replaces the
                // previous one rather than stacking another.
                setOnClickListener(ShipmentLogClickListener(this, this@ShipmentLogItemLambda))
            }
        }
    }
}
