/*
 * A no-argument predicate that returns true on every call.
 */
package com.sytador.ui.fragment

object AlwaysTrue : (() -> Boolean) {
    override fun invoke() = true
}
