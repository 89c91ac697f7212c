/*
 * Builds one InvoiceInfo from an empty string and a default-built invoice message, only once, and
 * both accessors return that same instance.
 */
package com.sytador.viewModel.order

import com.sytador.Constants
import com.sytador.protobuf.carOrder.`CarOrderInvoiceInfo$Builder`

private val emptyInvoiceInfo = OrderDetailViewModel.InvoiceInfo("", `CarOrderInvoiceInfo$Builder`().build())

/**
 * Constants.Empty's "no invoice" value; it stands beside OrderDetailViewModel, whose type it has.
 */
val Constants.Empty.invoiceInfo: OrderDetailViewModel.InvoiceInfo get() = emptyInvoiceInfo

fun Constants.Empty.invoiceInfo(): OrderDetailViewModel.InvoiceInfo = emptyInvoiceInfo
