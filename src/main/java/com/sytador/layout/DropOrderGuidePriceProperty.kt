/*
 * Bound mutable reference to a DropOrderViewModel's guidePrice, a Long.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderGuidePriceProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).guidePrice

    /**
     * Any Number is converted with toLong, so 5 stores 5L and 5.8 stores 5.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).guidePrice = (value as Number).toLong()
    }

    override val name: String
        get() = "guidePrice"

    override fun getOwner() = DropOrderViewModel::class

    override fun getSignature() = "getGuidePrice()J"
}
