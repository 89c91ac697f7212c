/*
 * Bound mutable reference to a CarListViewModel's isRefreshing flag.
 */
package com.sytador.layout

import com.sytador.viewModel.CarListViewModel
import kotlin.jvm.internal.MutablePropertyReference0

private class CarListRefreshingProperty(model: CarListViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as CarListViewModel).isRefreshing

    /**
     * The value must be a Boolean; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as CarListViewModel).isRefreshing = value as Boolean
    }

    override val name: String
        get() = "isRefreshing"

    override fun getOwner() = CarListViewModel::class

    /**
     * The descriptor keeps the is-prefix, since a Boolean property named isRefreshing has no
     * get-prefixed getter.
     */
    override fun getSignature() = "isRefreshing()Z"
}
