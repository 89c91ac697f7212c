package com.sytador.viewModel.order

internal class RemarkSetter(private val viewModel: BuyCarOrderDetailViewModel): (String?) -> Unit {
    /**
     * Null is stored as is, clearing any earlier remark.
     */
    override fun invoke(detail: String?) {
        viewModel.remark = detail
    }
}
