/*
 * Stores each InvoiceInfo it receives as the view model's invoiceInfo, replacing any earlier
 * value.
 */
package com.sytador.viewModel.order

class InvoiceInfoUpdater(private val viewModel: SellCarOrderDetailViewModel
) : (OrderDetailViewModel.InvoiceInfo) -> Unit {
    override fun invoke(it: OrderDetailViewModel.InvoiceInfo) {
        viewModel.invoiceInfo = it
    }
}
