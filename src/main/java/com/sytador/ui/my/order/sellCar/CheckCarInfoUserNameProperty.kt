/*
 * Bound, mutable reference to userName on one CheckCarInfoViewModel. getOwner reports that view
 * model's KClass as the declaring class, and get and set use its accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.order.CheckCarInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CheckCarInfoUserNameProperty(receiver: CheckCarInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "userName"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CheckCarInfoViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getUserName()Ljava/lang/String;"
    }

    override fun get(): Any? {
        return (receiver as CheckCarInfoViewModel).userName
    }

    /**
     * Only a non-null String passes the cast; any other value throws and leaves userName
     * unchanged.
     */
    override fun set(value: Any?) {
        (receiver as CheckCarInfoViewModel).userName = value as String
    }

}
