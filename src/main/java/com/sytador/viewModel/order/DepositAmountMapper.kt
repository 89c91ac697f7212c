package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object DepositAmountMapper: Function<BuyCarOrderDetail, Long> {
    override fun apply(detail: BuyCarOrderDetail): Long {
        // Without a deposit this is 0; otherwise depositAmount passes through.
        return if (detail.hasDeposit) detail.depositAmount else 0L
    }
}
