/*
 * Bound mutable reference to PaymentInfoViewModel.personalMoney, giving generic code get and set
 * access to that amount on the wrapped view model.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class PaymentPersonalMoneyAccessor(model: PaymentInfoViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as PaymentInfoViewModel).personalMoney
    /**
     * Any Number is narrowed with toLong, e.g. Float 99.7 becomes 99; a null or non-Number value
     * throws.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).personalMoney = (value as Number).toLong()
    }
    override val name: String
        get() = "personalMoney"
    override fun getOwner(): KDeclarationContainer {
        return PaymentInfoViewModel::class
    }

    override fun getSignature(): String {
        // Getter descriptor: no arguments, long result (J).
        return "getPersonalMoney()J"
    }
}
