package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object HasRefitMapper: g<BuyCarOrderDetail, Boolean?> {
    /**
     * Passes null through unchanged rather than defaulting to false.
     */
    override fun apply(detail: BuyCarOrderDetail): Boolean? {
        return detail.hasRefit
    }
}
