/*
 * Gives internal code a bound reference to a PaymentInfoViewModel's personalMoney property.
 */
package com.sytador.viewModel

internal val PaymentInfoViewModel.PaymentInfoPersonalMoneyProperty get() = this::personalMoney
