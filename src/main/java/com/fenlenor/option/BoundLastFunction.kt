/*
 * Fixes arg as the second argument, turning a two-argument function into one.
 */
package com.fenlenor.option

class BoundLastFunction(val function: (Any?, Any?) -> Any?, val arg:Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return function(p1,arg)
    }
}
