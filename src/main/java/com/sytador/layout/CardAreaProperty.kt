/*
 * Mutable property reference bound to one PublishFindCarViewModel, reading and writing its
 * cardArea field, which holds a Canton rather than a String.
 */
package com.sytador.layout

import com.sytador.model.local.Canton
import com.sytador.viewModel.PublishFindCarViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class CardAreaProperty(model : PublishFindCarViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishFindCarViewModel).cardArea
    /**
     * The cast is to Canton, so a value of any other type throws instead of being stored.
     */
    override fun set(value : Any?) {
        (receiver as PublishFindCarViewModel).cardArea = value as Canton
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishFindCarViewModel::class.java)
    override val name: String get() = "cardArea"
    override fun getSignature() = "getCardArea()Lcom/sytador/model/local/Canton;"
}
