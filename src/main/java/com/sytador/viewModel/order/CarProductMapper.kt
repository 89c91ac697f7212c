/*
 * An RxJava Function that maps an order detail to its carProduct field, for use in a map step.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.carOrder.SellCarOrderDetail

object CarProductMapper : Function<SellCarOrderDetail, CarProductInfo> {
    override fun apply(it: SellCarOrderDetail) = it.carProduct
}
