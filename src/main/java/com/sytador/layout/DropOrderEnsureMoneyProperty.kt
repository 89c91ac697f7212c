/*
 * Bound mutable reference to a DropOrderViewModel's ensureMoney, a Long.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderEnsureMoneyProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).ensureMoney

    /**
     * Any Number is narrowed with toLong, so 150 as an Int stores 150L and 2.7 stores 2.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).ensureMoney = (value as Number).toLong()
    }

    override val name: String
        get() = "ensureMoney"

    override fun getOwner() = DropOrderViewModel::class

    override fun getSignature() = "getEnsureMoney()J"
}
