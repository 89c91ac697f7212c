/*
 * Property delegate that holds a single non-null value, written once. Reading it before the write,
 * or writing it a second time, throws IllegalStateException.
 */
package com.fenlenor.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NotNullProperty<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Any second write fails, even when it sets the same value.
        if (this.value != null)
            throw IllegalStateException("Property ${property.name} is initialzed.")
        this.value = value
    }
}
