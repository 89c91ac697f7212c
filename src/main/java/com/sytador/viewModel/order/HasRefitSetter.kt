package com.sytador.viewModel.order

internal class HasRefitSetter(private val viewModel: BuyCarOrderDetailViewModel): (Boolean) -> Unit {
    /**
     * Stored as is; no default to false here (RxJava's map rejects a null).
     */
    override fun invoke(detail: Boolean) {
        viewModel.hasRefit = detail
    }
}
