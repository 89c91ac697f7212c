/*
 * Bound mutable reference to a DropOrderViewModel's name string.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderNameProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).name

    /**
     * The value must be a String; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).name = value as String
    }

    /**
     * This is the reference's own name, the property name "name", not the model's value.
     */
    override val name: String
        get() = "name"

    override fun getOwner() = DropOrderViewModel::class

    override fun getSignature() = "getName()Ljava/lang/String;"
}
