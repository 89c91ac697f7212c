/*
 * Stores the mapped amount-total triple on the buy-car order detail view model.
 */
package com.sytador.viewModel.order

internal class AmountTotalSetter(private val viewModel: BuyCarOrderDetailViewModel): (Triple<String, String, Long>) -> Unit {
    override fun invoke(detail: Triple<String, String, Long>) {
        viewModel.amountTotal = detail
    }
}
