/*
 * Adapts ReverseBinding's converter to the RxJava map step in bind.
 */
package com.fenlenor.dataBinding

import io.reactivex.functions.Function

internal class ReverseMapper(val owner: ReverseBinding<*, *>) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? = owner.converter(t)
}
