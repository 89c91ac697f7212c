package com.sytador.viewModel.order

internal class DepositAmountSetter(private val viewModel: BuyCarOrderDetailViewModel): (Long?) -> Unit {
    /**
     * Null is stored as is, distinct from the 0 for no deposit.
     */
    override fun invoke(detail: Long?) {
        viewModel.depositAmount = detail
    }
}
