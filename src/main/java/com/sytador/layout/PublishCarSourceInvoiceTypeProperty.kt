/*
 * Exposes PublishCarSourceViewModel.invoiceType as a KMutableProperty0, where get and set access
 * the model directly and all other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishCarSourceViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to PublishCarSourceViewModel.invoiceType
internal class PublishCarSourceInvoiceTypeProperty(private val model: PublishCarSourceViewModel) :
    KMutableProperty0<String> by model::invoiceType {

    override fun get(): String = model.invoiceType

    override fun set(value: String) {
        model.invoiceType = value
    }

}
