/*
 * Bound mutable reference to a DropOrderViewModel's frontMoney, a Long.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderFrontMoneyProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).frontMoney

    /**
     * Any Number is widened or truncated with toLong, so 99 stores 99L and 99.9 stores 99.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).frontMoney = (value as Number).toLong()
    }

    override val name: String
        get() = "frontMoney"

    override fun getOwner() = DropOrderViewModel::class

    override fun getSignature() = "getFrontMoney()J"
}
