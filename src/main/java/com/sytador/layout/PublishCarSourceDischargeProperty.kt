/*
 * Exposes PublishCarSourceViewModel.discharge as a KMutableProperty0, where get and set access the
 * model directly and all other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.discharge
internal class PublishCarSourceDischargeProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::discharge {

    override fun get(): String = model.discharge

    override fun set(value: String) {
        model.discharge = value
    }

}
