/*
 * Ignores thisRef and property, so each delegated property needs its own instance; properties that
 * share an instance share one value.
 */
package com.fenlenor.image.loader

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以初始值保存请求参数，读写均不受限制
 */
internal class PropertyDelegate<T>(private var value: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
