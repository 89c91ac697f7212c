/*
 * Exposes PublishCarSourceViewModel.procedure as a KMutableProperty0, where get and set access the
 * model directly and all other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.procedure
internal class PublishCarSourceProcedureProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::procedure {

    override fun get(): String = model.procedure

    override fun set(value: String) {
        model.procedure = value
    }

}
