package com.fenlenor.dataBinding

import a.a.d.g

internal class ConvertMapper(val owner: OneWayBinding<*, *>) : g<Any?, Any?> {
    /**
     * Reads owner.converter for each value, so a later setConverter still takes effect.
     */
    override fun apply(t: Any?): Any? = owner.converter(t)
}
