/*
 * Bound mutable property reference for the name field of one AddressViewModel: get and set act on
 * that model, while the other overrides report owner class, property name and getter signature.
 */
package com.sytador.layout

import com.sytador.viewModel.AddressViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class AddressNameProperty(model : AddressViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as AddressViewModel).name
    /**
     * The cast means any value that isn't a String throws here.
     */
    override fun set(value : Any?) {
        (receiver as AddressViewModel).name = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(AddressViewModel::class.java)
    override val name: String get() = "name"
    override fun getSignature() = "getName()Ljava/lang/String;"
}
