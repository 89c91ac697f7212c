/*
 * Bound, mutable reference to the boolean focusCorporateMoney on one PaymentInfoViewModel. get and
 * set cast the stored receiver and use its accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoFocusCorporateMoneyProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "focusCorporateMoney"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    /**
     * Z in this JVM descriptor marks a boolean return.
     */
    override fun getSignature(): String {
        return "getFocusCorporateMoney()Z"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).focusCorporateMoney
    }

    /**
     * Only a non-null Boolean passes the cast; any other value throws before the flag changes.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).focusCorporateMoney = value as Boolean
    }

}
