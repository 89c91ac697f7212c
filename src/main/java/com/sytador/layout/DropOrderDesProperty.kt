/*
 * Bound mutable reference to a DropOrderViewModel's des text.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderDesProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).des

    /**
     * The value must be a String; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).des = value as String
    }

    override val name: String
        get() = "des"

    override fun getOwner() = DropOrderViewModel::class

    /**
     * The descriptor shows a getter returning String.
     */
    override fun getSignature() = "getDes()Ljava/lang/String;"
}
