/*
 * Bound mutable reference to a DropOrderViewModel's remark string.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderRemarkProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).remark

    /**
     * The value must be a String; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).remark = value as String
    }

    override val name: String
        get() = "remark"

    override fun getOwner() = DropOrderViewModel::class

    /**
     * The descriptor shows a getter returning String.
     */
    override fun getSignature() = "getRemark()Ljava/lang/String;"
}
