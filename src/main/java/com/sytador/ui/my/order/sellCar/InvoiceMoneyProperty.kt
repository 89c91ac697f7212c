/*
 * Bound mutable reference to PaymentInfoViewModel.invoiceMoney, so binding code can read and write
 * the amount on the wrapped view model without knowing its type.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class InvoiceMoneyProperty(model: PaymentInfoViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as PaymentInfoViewModel).invoiceMoney
    /**
     * Accepts any Number and narrows it to Long, so Int 500 stores 500L and Double 12.9 stores 12;
     * null throws.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).invoiceMoney = (value as Number).toLong()
    }
    override val name: String
        get() = "invoiceMoney"
    override fun getOwner(): KDeclarationContainer {
        return PaymentInfoViewModel::class
    }

    override fun getSignature(): String {
        // J in the descriptor marks a long return.
        return "getInvoiceMoney()J"
    }
}
