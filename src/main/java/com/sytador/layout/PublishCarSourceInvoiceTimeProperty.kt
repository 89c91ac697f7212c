/*
 * Exposes PublishCarSourceViewModel.invoiceTime as a KMutableProperty0, where get and set access
 * the model directly and all other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.invoiceTime
internal class PublishCarSourceInvoiceTimeProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::invoiceTime {

    override fun get(): String = model.invoiceTime

    override fun set(value: String) {
        model.invoiceTime = value
    }

}
