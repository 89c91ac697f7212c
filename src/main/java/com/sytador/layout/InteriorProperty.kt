/*
 * Wraps the interior field of one given PublishViewModel as a mutable property reference; get and
 * set work through the receiver, and the metadata overrides name the field and its getter.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class InteriorProperty(model : PublishViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishViewModel).interior
    override fun set(value : Any?) {
        (receiver as PublishViewModel).interior = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishViewModel::class.java)
    override val name: String get() = "interior"
    override fun getSignature() = "getInterior()Ljava/lang/String;"
}
