/*
 * A Boolean property delegate that runs the callback only when an assignment actually changes the
 * stored value.
 */
package com.fenlenor.nav

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// 可观察的布尔切换器：当值改变时触发 callback
internal class ObservableToggle(initialValue: Boolean, private val callback: () -> Unit) :
    ObservableProperty<Boolean>(initialValue) {
    override fun beforeChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ): Boolean {
        // Returning false for an equal value rejects the write, so afterChange and the callback
        // are skipped.
        return oldValue != newValue
    }

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) callback() // 值改变时触发回调
    }
}
