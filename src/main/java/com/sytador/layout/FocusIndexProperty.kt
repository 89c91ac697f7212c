/*
 * Bound mutable property reference for the focusIndex field of one AddressViewModel, with the same
 * getter, setter and metadata as FocusIndexBinding.
 */
package com.sytador.layout

import com.sytador.viewModel.AddressViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class FocusIndexProperty(model : AddressViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as AddressViewModel).focusIndex
    /**
     * Any Number is truncated to Int, so a Double of -3.9 becomes -3.
     */
    override fun set(value : Any?) {
        (receiver as AddressViewModel).focusIndex = (value as Number).toInt()
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(AddressViewModel::class.java)
    override val name: String get() = "focusIndex"
    override fun getSignature() = "getFocusIndex()I"
}
