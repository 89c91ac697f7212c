/*
 * Exposes PublishCarSourceViewModel.carArea as a KMutableProperty0, where get and set read and
 * write the model directly and all other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.model.local.Canton
import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.carArea
internal class PublishCarSourceCarAreaProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<Canton> by model::carArea {

    override fun get(): Canton = model.carArea

    override fun set(value: Canton) {
        model.carArea = value
    }

}
