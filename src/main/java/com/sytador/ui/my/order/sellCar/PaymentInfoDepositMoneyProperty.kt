/*
 * Bound, mutable reference to the long depositMoney of one PaymentInfoViewModel. getOwner names
 * the view model's KClass as the owner, and get and set use its accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoDepositMoneyProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "depositMoney"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getDepositMoney()J"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).depositMoney
    }

    /**
     * Any Number is narrowed with toLong, so Double 10.8 stores 10; null or a non-Number throws.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).depositMoney = (value as Number).toLong()
    }

}
