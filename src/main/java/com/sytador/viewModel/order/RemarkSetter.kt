package com.sytador.viewModel.order

internal class RemarkSetter(private val viewModel: BuyCarOrderDetailViewModel): (String) -> Unit {
    /**
     * Replaces any earlier remark; a null remark never arrives, as RxJava's map rejects it.
     */
    override fun invoke(detail: String) {
        viewModel.remark = detail
    }
}
