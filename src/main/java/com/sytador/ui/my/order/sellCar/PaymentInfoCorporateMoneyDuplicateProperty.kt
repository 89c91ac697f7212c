/*
 * Bound, mutable reference named corporateMoney on one PaymentInfoViewModel. get returns the long
 * from the view model's accessor, and set writes through the same property.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoCorporateMoneyDuplicateProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "corporateMoney"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getCorporateMoney()J"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).corporateMoney
    }

    /**
     * Any Number is narrowed with toLong, so a Long 1500 stays 1500 and a Double 99.99 becomes 99;
     * a null value fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).corporateMoney = (value as Number).toLong()
    }

}
