/*
 * A read-write property delegate that returns its stored value and accepts a new one only while
 * the supplied predicate returns true; otherwise the write throws IllegalStateException.
 */
package com.fenlenor.ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ConditionalProperty<T>(private var value: T, private val writeAllowed: () -> Boolean) : ReadWriteProperty<Any?,T>{

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T): Unit =
        if (writeAllowed()) {
            value = newValue
        } else {
            throw IllegalStateException("不可修改")
        }
}
