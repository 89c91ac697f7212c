/*
 * Bound mutable reference to a DropOrderViewModel's isRefit flag.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderRefitProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).isRefit

    /**
     * The value must be a Boolean; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).isRefit = value as Boolean
    }

    override val name: String
        get() = "isRefit"

    override fun getOwner() = DropOrderViewModel::class

    /**
     * The descriptor keeps the is-prefix, since isRefit has no get-prefixed getter.
     */
    override fun getSignature() = "isRefit()Z"
}
