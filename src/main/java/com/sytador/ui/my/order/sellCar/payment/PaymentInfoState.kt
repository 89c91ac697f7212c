/*
 * Holds an immutable snapshot of an order's payment details, including a deposit, two funding
 * accounts, invoice, channel and receivable amounts, with every field defaulted so an empty
 * instance can be built.
 */
package com.sytador.ui.my.order.sellCar.payment

data class PaymentInfoState(
    val offline: Boolean = false,
    val offlineClientID: Int = 0,
    val payment: Map<String, String> = emptyMap(),
    val depositAmount: Long = -1L,
    val firstAccountId: String = "",
    val firstAccountTitle: String = "账户一",
    val firstAccountName: String = "",
    val firstFundsAmount: Long = -1L,
    val secondAccountId: String = "",
    val secondAccountTitle: String = "账户二",
    val secondAccountName: String = "",
    val secondFundsAmount: Long = -1L,
    val invoiceMoneyAmount: Long = -1L,
    val paymentChannelName: String = "",
    val accountsReceivable: Long = -1//应收款
)
