package com.sytador.viewModel.order

internal class DepositAmountSetter(private val viewModel: BuyCarOrderDetailViewModel): (Long) -> Unit {
    /**
     * Stores the amount as mapped; 0 stands for no deposit.
     */
    override fun invoke(detail: Long) {
        viewModel.depositAmount = detail
    }
}
