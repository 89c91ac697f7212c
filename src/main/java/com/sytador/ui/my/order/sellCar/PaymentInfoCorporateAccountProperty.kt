/*
 * Bound, mutable reference to the corporateAccount value held by one PaymentInfoViewModel. get and
 * set cast the stored receiver back to the view model and use its accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.protobuf.cooperation.CorporateAccount
import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentInfoCorporateAccountProperty(receiver: PaymentInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "corporateAccount"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PaymentInfoViewModel::class.java)
    }

    /**
     * The L…; form in this JVM descriptor names the CorporateAccount class as the getter's return
     * type.
     */
    override fun getSignature(): String {
        return "getCorporateAccount()Lcom/sytador/protobuf/cooperation/CorporateAccount;"
    }

    override fun get(): Any? {
        return (receiver as PaymentInfoViewModel).corporateAccount
    }

    /**
     * Only a non-null CorporateAccount passes the cast; other values throw.
     */
    override fun set(value: Any?) {
        (receiver as PaymentInfoViewModel).corporateAccount = value as CorporateAccount
    }

}
