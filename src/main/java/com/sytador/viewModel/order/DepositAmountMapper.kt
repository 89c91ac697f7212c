package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object DepositAmountMapper: g<BuyCarOrderDetail, Long?> {
    override fun apply(detail: BuyCarOrderDetail): Long? {
        // Without a deposit this is 0, not null; otherwise depositAmount passes through.
        return if (detail.hasDeposit) detail.depositAmount else 0L
    }
}
