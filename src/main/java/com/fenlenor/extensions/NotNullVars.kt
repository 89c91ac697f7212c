/*
 * Provides a factory for write-once NotNullProperty delegates, exposed as static for Java callers.
 */
package com.fenlenor.extensions

import kotlin.properties.ReadWriteProperty

object NotNullVars {
    @JvmStatic
    fun <T : Any> notNull(): ReadWriteProperty<Any?, T> =
        NotNullProperty()
}
