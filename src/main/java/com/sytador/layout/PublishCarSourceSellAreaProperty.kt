/*
 * Exposes PublishCarSourceViewModel.sellArea as a KMutableProperty0, where get and set read and
 * write the model directly and all other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.model.local.Canton
import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.sellArea
internal class PublishCarSourceSellAreaProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<Canton> by model::sellArea {

    override fun get(): Canton = model.sellArea

    override fun set(value: Canton) {
        model.sellArea = value
    }

}
