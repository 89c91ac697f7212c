/*
 * Bound mutable reference to a DropOrderViewModel's serviceFee, a Long.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderServiceFeeProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).serviceFee

    /**
     * Any Number is converted with toLong, so 20 stores 20L and 20.9 stores 20.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).serviceFee = (value as Number).toLong()
    }

    override val name: String
        get() = "serviceFee"

    override fun getOwner() = DropOrderViewModel::class

    override fun getSignature() = "getServiceFee()J"
}
