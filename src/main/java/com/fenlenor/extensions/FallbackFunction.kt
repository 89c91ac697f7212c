/*
 * Runs block on the argument and hands any Throwable it throws to onError instead of propagating
 * it.
 */
package com.fenlenor.extensions

/**
 * 带有fallback容错功能的Function
 */
class FallbackFunction(val block: (Any?) -> Unit, val onError: (Throwable) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        try {
            block.invoke(p1)
        } catch (e: Throwable) {
            onError(e)
        }
    }
}
