/*
 * Builds the view model's invoice info from either a buy-car or a sell-car order detail.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.Constants
import com.sytador.protobuf.carOrder.SellCarOrderDetail

internal object InvoiceInfoMapper: Function<BuyCarOrderDetail, OrderDetailViewModel.InvoiceInfo> {
    override fun apply(detail: BuyCarOrderDetail): OrderDetailViewModel.InvoiceInfo {
        // A null invoiceAction becomes "None", and invoiceInfo passes through unchecked.
        return OrderDetailViewModel.InvoiceInfo(detail.invoiceAction ?: "None", detail.invoiceInfo)
    }
}

object SellCarInvoiceInfoMapper : Function<SellCarOrderDetail, OrderDetailViewModel.InvoiceInfo> {
    /**
     * A null invoiceInfo gives the shared empty value from Constants.Empty. Otherwise the action
     * is always an empty string for sell-car orders.
     */
    override fun apply(it: SellCarOrderDetail) = if (it.invoiceInfo == null) {
        Constants.Empty.invoiceInfo()
    } else {
        OrderDetailViewModel.InvoiceInfo("", it.invoiceInfo)
    }
}
