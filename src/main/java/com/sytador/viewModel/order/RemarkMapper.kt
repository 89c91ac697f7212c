package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object RemarkMapper: g<BuyCarOrderDetail, String?> {
    /**
     * Passes null through, so an absent remark stays null downstream.
     */
    override fun apply(detail: BuyCarOrderDetail): String? {
        return detail.comment
    }
}
