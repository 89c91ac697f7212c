/*
 * Exposes PublishCarSourceViewModel.vin as a KMutableProperty0, where get and set access the model
 * directly and other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.vin
internal class PublishCarSourceVinProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::vin {

    override fun get(): String = model.vin

    override fun set(value: String) {
        model.vin = value
    }

}
