/*
 * Bound, mutable reference to the long lastMoney of one PaymentInfoViewModel. Reads and writes go
 * through that view model's accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoLastMoneyProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "lastMoney"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getLastMoney()J"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).lastMoney
    }

    /**
     * Any Number is narrowed with toLong, so Int 42 stores 42 and Double 0.6 stores 0; null
     * throws.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).lastMoney = (value as Number).toLong()
    }

}
