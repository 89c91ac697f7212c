/*
 * Bound, mutable reference to the long property time of one CheckCarInfoViewModel. get and set go
 * straight to that view model's accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.order.CheckCarInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CheckCarInfoTimeProperty(receiver: CheckCarInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "time"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CheckCarInfoViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getTime()J"
    }

    override fun get(): Any? {
        return (receiver as CheckCarInfoViewModel).time
    }

    /**
     * Any Number is accepted and narrowed with toLong, so Int 3 stores 3 and Double 2.9 stores 2;
     * null or a non-Number throws.
     */
    override fun set(value: Any?) {
        (receiver as CheckCarInfoViewModel).time = (value as Number).toLong()
    }

}
