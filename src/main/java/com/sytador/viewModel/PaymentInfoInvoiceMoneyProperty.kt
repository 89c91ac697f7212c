/*
 * Gives internal code a bound reference to a PaymentInfoViewModel's invoiceMoney property.
 */
package com.sytador.viewModel

internal val PaymentInfoViewModel.PaymentInfoInvoiceMoneyProperty get() = this::invoiceMoney
