package com.sytador.viewModel.order

import com.sytador.protobuf.car.CarProductInfo

internal class CarProductInfoSetter(private val viewModel: BuyCarOrderDetailViewModel): (CarProductInfo?) -> Unit {
    /**
     * Null is stored as is, clearing any earlier product info.
     */
    override fun invoke(detail: CarProductInfo?) {
        viewModel.carProductInfo = detail
    }
}
