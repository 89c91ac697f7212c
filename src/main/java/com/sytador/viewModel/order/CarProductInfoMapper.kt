package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object CarProductInfoMapper: g<BuyCarOrderDetail, CarProductInfo?> {
    /**
     * Passes null through, so a missing product stays null downstream.
     */
    override fun apply(detail: BuyCarOrderDetail): CarProductInfo? {
        return detail.carProduct
    }
}
