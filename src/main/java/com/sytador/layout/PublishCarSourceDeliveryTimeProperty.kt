/*
 * Exposes PublishCarSourceViewModel.deliveryTime as a KMutableProperty0, where get and set access
 * the model directly and other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.deliveryTime
internal class PublishCarSourceDeliveryTimeProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::deliveryTime {

    override fun get(): String = model.deliveryTime

    override fun set(value: String) {
        model.deliveryTime = value
    }

}
