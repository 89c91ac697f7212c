/*
 * Exposes PublishCarSourceViewModel.carType as a KMutableProperty0, where get and set access the
 * model directly and other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.carType
internal class PublishCarSourceCarTypeProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::carType {

    override fun get(): String = model.carType

    override fun set(value: String) {
        model.carType = value
    }

}
