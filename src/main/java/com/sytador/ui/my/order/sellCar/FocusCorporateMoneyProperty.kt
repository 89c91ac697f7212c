/*
 * Bound mutable reference to PaymentInfoViewModel.focusCorporateMoney, letting generic code get
 * and set the flag on the wrapped view model and identify it through owner, name and signature.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class FocusCorporateMoneyProperty(model: PaymentInfoViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as PaymentInfoViewModel).focusCorporateMoney
    /**
     * Only a Boolean is accepted here; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).focusCorporateMoney = value as Boolean
    }
    override val name: String
        get() = "focusCorporateMoney"
    override fun getOwner(): KDeclarationContainer {
        return PaymentInfoViewModel::class
    }

    override fun getSignature(): String {
        // Z in the descriptor marks a boolean return.
        return "getFocusCorporateMoney()Z"
    }
}
