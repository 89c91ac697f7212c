/*
 * Zero-argument predicate that returns true on every call.
 */
package com.sytador.layout

object PublishUiAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
