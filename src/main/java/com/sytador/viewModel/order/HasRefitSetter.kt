package com.sytador.viewModel.order

internal class HasRefitSetter(private val viewModel: BuyCarOrderDetailViewModel): (Boolean?) -> Unit {
    /**
     * Null is stored as is; no default to false here.
     */
    override fun invoke(detail: Boolean?) {
        viewModel.hasRefit = detail
    }
}
