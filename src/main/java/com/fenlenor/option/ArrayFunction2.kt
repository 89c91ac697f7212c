/*
 * Spreads the first two elements of an array argument into function.
 */
package com.fenlenor.option

class ArrayFunction2(val function: (Any?,Any?)->Any?):(Any?)->Any? {
    override fun invoke(p1: Any?): Any? {
        val arr = p1 as Array<Any>
        return function(arr[0],arr[1])
    }
}
