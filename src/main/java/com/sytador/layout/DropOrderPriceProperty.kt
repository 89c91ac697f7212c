/*
 * Bound mutable reference to a DropOrderViewModel's price, a Long.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderPriceProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).price

    /**
     * Any Number is converted with toLong, so 300 stores 300L and 300.5 stores 300.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).price = (value as Number).toLong()
    }

    override val name: String
        get() = "price"

    override fun getOwner() = DropOrderViewModel::class

    override fun getSignature() = "getPrice()J"
}
