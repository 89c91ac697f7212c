/*
 * Wraps the validity field of one given PublishFindCarViewModel as a mutable property reference,
 * so code holding it can read or write the field and ask for its owner class, name and signature.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class ValidityProperty(model : PublishFindCarViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishFindCarViewModel).validity
    override fun set(value : Any?) {
        (receiver as PublishFindCarViewModel).validity = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishFindCarViewModel::class.java)
    override val name: String get() = "validity"
    override fun getSignature() = "getValidity()Ljava/lang/String;"
}
