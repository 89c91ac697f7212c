/*
 * Bound mutable reference to a DropOrderViewModel's isAllowRefit flag.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderAllowRefitProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).isAllowRefit

    /**
     * The value must be a Boolean; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).isAllowRefit = value as Boolean
    }

    override val name: String
        get() = "isAllowRefit"

    override fun getOwner() = DropOrderViewModel::class

    /**
     * The descriptor keeps the is-prefix, since isAllowRefit has no get-prefixed getter.
     */
    override fun getSignature() = "isAllowRefit()Z"
}
