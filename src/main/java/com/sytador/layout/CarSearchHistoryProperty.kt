/*
 * Bound mutable reference to a CarSearchViewModel's history list of strings.
 */
package com.sytador.layout

import com.sytador.viewModel.CarSearchViewModel
import kotlin.jvm.internal.MutablePropertyReference0

private class CarSearchHistoryProperty(model: CarSearchViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as CarSearchViewModel).history

    /**
     * This cast checks only that the value is a List; element types are erased, so non-String
     * elements pass here and fail later.
     */
    override fun set(value: Any?) {
        (receiver as CarSearchViewModel).history = value as List<String>
    }

    override val name: String
        get() = "history"

    override fun getOwner() = CarSearchViewModel::class

    override fun getSignature() = "getHistory()Ljava/util/List;"
}
