/*
 * Bound, mutable reference to the long totalMoney of one PaymentInfoViewModel. get and set use
 * that view model's accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoTotalMoneyProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "totalMoney"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    override fun getSignature(): String {
        // J in this JVM descriptor marks a long return.
        return "getTotalMoney()J"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).totalMoney
    }

    /**
     * toLong accepts any Number, so a Double 1999.5 stores 1999; null or a non-Number throws.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).totalMoney = (value as Number).toLong()
    }

}
