package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.shipment.ShipmentPathInfo

/**
 * Stateless: each call only sets ShipmentPathTextSetter as the binding's setter.
 */
class LogisticsShipmentPathTextBindingSecond : Function1<OneWayBinding<TextView, ShipmentPathInfo>, Unit> {

    override fun invoke(binding: OneWayBinding<TextView, ShipmentPathInfo>) {
        binding.apply {
            setSetter(ShipmentPathTextSetter)
        }
    }
}
