package com.fenlenor.dataBinding

import a.a.d.g

internal class ReverseMapper(val owner: ReverseBinding<*, *>) : g<Any?, Any?> {
    /**
     * Reads owner.converter for each value, so later assignments take effect.
     */
    override fun apply(t: Any?): Any? = owner.converter(t)
}
