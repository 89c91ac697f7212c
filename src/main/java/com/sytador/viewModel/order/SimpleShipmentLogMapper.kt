/*
 * Pulls out the order's simple shipment log. When it is null, the shared empty log from
 * Constants.Empty is used instead, so a log object is always emitted.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.Constants
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog` as SimpleShipmentLog

internal object SimpleShipmentLogMapper : Function<BuyCarOrderDetail, SimpleShipmentLog> {
    override fun apply(detail: BuyCarOrderDetail): SimpleShipmentLog {
        return detail.simpleShipmentLog ?: Constants.Empty.simpleShipmentLog()
    }
}
