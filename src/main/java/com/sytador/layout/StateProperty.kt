/*
 * Mutable property reference bound to one PublishFindCarViewModel; get and set go straight to its
 * state field, and the metadata overrides describe that field and its getter.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class StateProperty(model : PublishFindCarViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishFindCarViewModel).state
    override fun set(value : Any?) {
        (receiver as PublishFindCarViewModel).state = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishFindCarViewModel::class.java)
    override val name: String get() = "state"
    override fun getSignature() = "getState()Ljava/lang/String;"
}
