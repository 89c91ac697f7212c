package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.Constants
import com.sytador.protobuf.carOrder.SellCarOrderDetail

object InvoiceInfoMapper : g<SellCarOrderDetail, OrderDetailViewModel.InvoiceInfo> {
    /**
     * A missing invoice maps to Constants.Empty.invoiceInfo() rather than null; otherwise the
     * first field is empty.
     */
    override fun apply(it: SellCarOrderDetail) = if (it.invoiceInfo == null) {
        Constants.Empty.invoiceInfo()
    } else {
        OrderDetailViewModel.InvoiceInfo("", it.invoiceInfo)
    }
}
