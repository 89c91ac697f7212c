/*
 * Exposes PublishCarSourceViewModel.carPictures, a String-to-String map, as a KMutableProperty0,
 * where get and set access the model directly and other reflection members come from the bound
 * reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.carPictures
internal class PublishCarSourceCarPicturesProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<Map<String, String>> by model::carPictures {

    override fun get(): Map<String, String> = model.carPictures

    override fun set(value: Map<String, String>) {
        model.carPictures = value
    }

}
