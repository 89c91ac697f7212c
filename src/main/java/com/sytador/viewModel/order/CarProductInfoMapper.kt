package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object CarProductInfoMapper: Function<BuyCarOrderDetail, CarProductInfo> {
    /**
     * No default for a missing product: RxJava's map fails on the null.
     */
    override fun apply(detail: BuyCarOrderDetail): CarProductInfo {
        return detail.carProduct
    }
}
