/*
 * On any click it asks the owning fragment to show shipments, reaching it through
 * ShipmentLogItemLambda, ShipmentLogOneWayLambda and ShipmentLogBindingLambda in turn.
 */
package com.sytador.layout.order

import android.view.View

class ShipmentLogClickListener internal constructor(private val clickedView: View,
                                                    private val parent: ShipmentLogItemLambda)
    : View.OnClickListener{
    override fun onClick(v: View?) {
        parent.parent.parent.owner.showShipments()
    }
}
