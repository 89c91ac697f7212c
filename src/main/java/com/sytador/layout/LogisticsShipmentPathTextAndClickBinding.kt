/*
 * Configures a one-way TextView binding over ShipmentPathInfo by installing
 * ShipmentPathReferencePriceTextSetter as its setter and PriceSuffixFormatter as its converter,
 * keeping no state itself.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.shipment.ShipmentPathInfo

class LogisticsShipmentPathTextAndClickBinding : Function1<OneWayBinding<TextView, ShipmentPathInfo>, Unit> {

    override fun invoke(binding: OneWayBinding<TextView, ShipmentPathInfo>) {
        binding.apply {
            setSetter(ShipmentPathReferencePriceTextSetter)
            setConverter(PriceSuffixFormatter)
        }
    }
}
