/*
 * Bound, mutable reference to the PersonalAccount stored as personalAccount in one
 * PaymentInfoViewModel. get and set cast the receiver back to the view model and call its
 * accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoPersonalAccountProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "personalAccount"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    /**
     * The L…; part of this JVM descriptor names the PersonalAccount class as the return type.
     */
    override fun getSignature(): String {
        return "getPersonalAccount()Lcom/sytador/protobuf/cooperation/PersonalAccount;"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).personalAccount
    }

    /**
     * Only a non-null PersonalAccount passes the cast; any other value throws and the field keeps
     * its old value.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).personalAccount = value as PersonalAccount
    }

}
