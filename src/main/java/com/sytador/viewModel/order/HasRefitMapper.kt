package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object HasRefitMapper: Function<BuyCarOrderDetail, Boolean> {
    /**
     * Not defaulted to false: a null makes RxJava's map fail.
     */
    override fun apply(detail: BuyCarOrderDetail): Boolean {
        return detail.hasRefit
    }
}
