/*
 * Mutable property reference bound to one PublishViewModel, reading and writing its remarks field
 * and reporting the owner class, property name and getter signature.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class RemarksEditProperty(model : PublishViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishViewModel).remarks
    override fun set(value : Any?) {
        (receiver as PublishViewModel).remarks = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishViewModel::class.java)
    override val name: String get() = "remarks"
    override fun getSignature() = "getRemarks()Ljava/lang/String;"
}
