/*
 * Bound mutable reference to a DropOrderViewModel's id string.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderIdProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).id

    /**
     * The value must be a String; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).id = value as String
    }

    override val name: String
        get() = "id"

    override fun getOwner() = DropOrderViewModel::class

    /**
     * The descriptor shows a getter returning String.
     */
    override fun getSignature() = "getId()Ljava/lang/String;"
}
