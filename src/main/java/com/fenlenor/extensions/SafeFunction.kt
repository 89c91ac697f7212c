/*
 * The argument must be a Throwable. It is passed to block, and anything block throws is discarded.
 */
package com.fenlenor.extensions

/**
 * 安全的Function，忽略block自身抛出的异常，防止引起闪退
 */
class SafeFunction(private val block: (Throwable) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val t = p1 as Throwable
        try {
            block(t)
        } catch (e: Throwable) {
            //ignore
        }
    }
}
