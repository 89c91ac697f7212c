/*
 * Exposes PaymentInfoViewModel.personalMoney as a bound mutable property reference so binding code
 * can read and write the amount through the stored receiver.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class PaymentPersonalMoneyProperty(model: PaymentInfoViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as PaymentInfoViewModel).personalMoney
    /**
     * Input is narrowed to Long, so Short 3 stores 3L and Double 7.5 stores 7; null fails the
     * cast.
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
        // J marks the getter's long return type.
        return "getPersonalMoney()J"
    }
}
