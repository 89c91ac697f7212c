/*
 * Bound, mutable property reference to LogisticsView.srcCity. get and set cast the stored receiver
 * to LogisticsView. name, owner and signature describe the property to Kotlin reflection.
 */
package com.sytador.widget

import com.sytador.model.local.Canton
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LogisticsViewSrcCityProperty(receiver: LogisticsView)
    : MutablePropertyReference0(receiver) {

    override fun get(): Any? = (receiver as LogisticsView).srcCity

    /**
     * The cast requires a Canton; a null or other value makes it throw before srcCity changes.
     */
    override fun set(value: Any?) {
        (receiver as LogisticsView).srcCity = value as Canton
    }

    override val name: String get() = "srcCity"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(LogisticsView::class.java)

    override fun getSignature(): String = "getSrcCity()Lcom/sytador/model/local/Canton;"
}
