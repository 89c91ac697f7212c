/*
 * Gives internal code a bound reference to a PaymentInfoViewModel's corporateMoney property.
 */
package com.sytador.viewModel

internal val PaymentInfoViewModel.PaymentInfoCorporateMoneyProperty get() = this::corporateMoney
