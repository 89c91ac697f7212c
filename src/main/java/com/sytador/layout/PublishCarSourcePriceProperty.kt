/*
 * Exposes PublishCarSourceViewModel.price as a KMutableProperty0, where get and set access the
 * model directly and other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.price
internal class PublishCarSourcePriceProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::price {

    override fun get(): String = model.price

    override fun set(value: String) {
        model.price = value
    }

}
