/*
 * Stores the mapped price label map on the view model.
 */
package com.sytador.viewModel.order

internal class PriceInfoSetter(private val viewModel: BuyCarOrderDetailViewModel): (Map<String, String>) -> Unit {
    override fun invoke(detail: Map<String, String>) {
        viewModel.priceInfo = detail
    }
}
