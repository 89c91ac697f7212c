/*
 * A function object with no arguments that always returns true.
 */
package com.sytador.layout.order

import kotlin.jvm.internal.Lambda

internal object AlwaysTrue: Lambda<Boolean>(0), Function0<Boolean> {
    operator override fun invoke(): Boolean {
        return true
    }
}
