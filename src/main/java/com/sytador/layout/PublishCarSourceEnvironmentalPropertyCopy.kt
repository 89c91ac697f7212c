/*
 * Exposes PublishCarSourceViewModel.environmental as a KMutableProperty0, where get and set read
 * and write the model directly and other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.environmental
internal class PublishCarSourceEnvironmentalPropertyCopy(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::environmental {

    override fun get(): String = model.environmental

    override fun set(value: String) {
        model.environmental = value
    }

}
