package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object InvoiceInfoMapper: g<BuyCarOrderDetail, OrderDetailViewModel.InvoiceInfo> {
    override fun apply(detail: BuyCarOrderDetail): OrderDetailViewModel.InvoiceInfo {
        // A null invoice action becomes the literal "None"; invoiceInfo passes through unchanged.
        return OrderDetailViewModel.InvoiceInfo(detail.invoiceAction ?: "None", detail.invoiceInfo)
    }
}
