/*
 * Turns a three-argument function into a two-argument one by fixing its last argument to a stored
 * value.
 */
package com.fenlenor.option

class BoundThirdArgFunction(val function: (Any?,Any?,Any?) -> Any?, val bound:Any?) : (Any?,Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // bound is always passed third, after both caller arguments.
        return function(p1,p2,bound)
    }
}
