/*
 * Bound, mutable reference to corporateMoney on one PaymentInfoViewModel. get and set cast the
 * receiver back to the view model and call its long accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoCorporateMoneyProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "corporateMoney"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    /**
     * J in this JVM descriptor marks a long return.
     */
    override fun getSignature(): String {
        return "getCorporateMoney()J"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).corporateMoney
    }

    /**
     * toLong lets any Number through, so an Int 200 stores 200L and a Float 7.5 stores 7; anything
     * else throws.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).corporateMoney = (value as Number).toLong()
    }

}
