/*
 * Stores each price map it receives as the view model's priceInfo.
 */
package com.sytador.viewModel.order

class PriceInfoUpdater(private val viewModel: SellCarOrderDetailViewModel
) : (Map<String, String>) -> Unit {
    override fun invoke(it: Map<String, String>) {
        viewModel.priceInfo = it
    }
}
