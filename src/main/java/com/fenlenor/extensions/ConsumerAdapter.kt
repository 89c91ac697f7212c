/*
 * Adapts a plain Kotlin function into an RxJava Consumer that passes each item straight through.
 */
package com.fenlenor.extensions

import io.reactivex.functions.Consumer

/**
 * 由function创建consumer
 */
internal class ConsumerAdapter(private val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any?) = function.invoke(t)
}
