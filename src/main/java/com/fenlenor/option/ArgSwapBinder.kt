/*
 * Calls outer with the argument and the inner function itself, uncalled.
 */
package com.fenlenor.option

class ArgSwapBinder(val inner: (Any?) -> Any?, val outer: (Any?, Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return outer(p1,inner)
    }
}
