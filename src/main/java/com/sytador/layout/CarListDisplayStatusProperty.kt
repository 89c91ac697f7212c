/*
 * Bound mutable reference to a CarListViewModel's displayStatus, read and written through generic
 * get and set.
 */
package com.sytador.layout

import com.sytador.viewModel.CarListViewModel
import kotlin.jvm.internal.MutablePropertyReference0

private class CarListDisplayStatusProperty(model: CarListViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as CarListViewModel).displayStatus

    /**
     * Any Number is accepted and narrowed with toInt, so 3L stores 3 and 3.9 also stores 3.
     */
    override fun set(value: Any?) {
        (receiver as CarListViewModel).displayStatus = (value as Number).toInt()
    }

    override val name: String
        get() = "displayStatus"

    override fun getOwner() = CarListViewModel::class

    override fun getSignature() = "getDisplayStatus()I"
}
