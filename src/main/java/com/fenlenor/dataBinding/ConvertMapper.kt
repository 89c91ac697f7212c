/*
 * Adapts OneWayBinding's converter to the RxJava map step in bind.
 */
package com.fenlenor.dataBinding

import io.reactivex.functions.Function

internal class ConvertMapper(val owner: OneWayBinding<*, *>) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? = owner.converter(t)
}
