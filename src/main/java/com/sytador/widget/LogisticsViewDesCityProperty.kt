/*
 * Bound, mutable property reference to LogisticsView.desCity. get and set cast the stored receiver
 * to LogisticsView. name, owner and signature describe the property to Kotlin reflection.
 */
package com.sytador.widget

import com.sytador.model.local.Canton
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LogisticsViewDesCityProperty(receiver: LogisticsView)
    : MutablePropertyReference0(receiver) {

    override fun get(): Any? = (receiver as LogisticsView).desCity

    /**
     * The cast requires a Canton; a null or other value makes it throw before desCity changes.
     */
    override fun set(value: Any?) {
        (receiver as LogisticsView).desCity = value as Canton
    }

    override val name: String get() = "desCity"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(LogisticsView::class.java)

    override fun getSignature(): String = "getDesCity()Lcom/sytador/model/local/Canton;"
}
