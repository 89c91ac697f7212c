/*
 * Stores the mapped invoice info on the buy-car order detail view model.
 */
package com.sytador.viewModel.order

internal class InvoiceInfoSetter(private val viewModel: BuyCarOrderDetailViewModel): (OrderDetailViewModel.InvoiceInfo) -> Unit {
    override fun invoke(detail: OrderDetailViewModel.InvoiceInfo) {
        viewModel.invoiceInfo = detail
    }
}
