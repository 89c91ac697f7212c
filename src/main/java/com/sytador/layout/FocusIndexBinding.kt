/*
 * Mutable property reference bound to one AddressViewModel, reading and writing its Int focusIndex
 * field and describing it by owner, name and getter signature.
 */
package com.sytador.layout

import com.sytador.viewModel.AddressViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class FocusIndexBinding(model : AddressViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as AddressViewModel).focusIndex
    /**
     * Accepts any Number and truncates it to Int, so 2.7 is stored as 2; a value that is not a
     * Number throws.
     */
    override fun set(value : Any?) {
        (receiver as AddressViewModel).focusIndex = (value as Number).toInt()
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(AddressViewModel::class.java)
    override val name: String get() = "focusIndex"
    override fun getSignature() = "getFocusIndex()I"
}
