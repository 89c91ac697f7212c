/*
 * Exposes logisticsPrice of one DropOrderViewModel as a bound mutable property reference. get and
 * set act on the receiver, and the other overrides return the owner class, name and getter
 * descriptor for reflection.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LogisticsPriceProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as DropOrderViewModel).logisticsPrice
    }

    /**
     * Any Number is widened or truncated by toLong, so an Int 500 stores 500L and a Double 12.9
     * stores 12.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).logisticsPrice = (value as Number).toLong()
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DropOrderViewModel::class.java)
    }

    override val name: String
        get() {
            return "logisticsPrice"
        }

    /**
     * "J" in the descriptor marks a primitive long return.
     */
    override fun getSignature(): String {
        return "getLogisticsPrice()J"
    }
}
