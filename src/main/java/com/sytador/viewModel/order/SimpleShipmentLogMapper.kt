package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.Constants
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.BuyCarOrderDetail.SimpleShipmentLog

internal object SimpleShipmentLogMapper : g<BuyCarOrderDetail, SimpleShipmentLog> {
    /**
     * Never returns null: an absent log is replaced by Constants.Empty.simpleShipmentLog().
     */
    override fun apply(detail: BuyCarOrderDetail): SimpleShipmentLog {
        return detail.simpleShipmentLog ?: Constants.Empty.simpleShipmentLog()
    }
}
