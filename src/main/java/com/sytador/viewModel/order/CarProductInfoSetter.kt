package com.sytador.viewModel.order

import com.sytador.protobuf.car.CarProductInfo

internal class CarProductInfoSetter(private val viewModel: BuyCarOrderDetailViewModel): (CarProductInfo) -> Unit {
    /**
     * Replaces the product info whole; a null product never arrives, as RxJava's map rejects it.
     */
    override fun invoke(detail: CarProductInfo) {
        viewModel.carProductInfo = detail
    }
}
