/*
 * Spreads the first three elements of an array argument into a three-argument function.
 */
package com.fenlenor.option

class ArrayFunction3(val function: (Any?,Any?,Any?)->Any?):(Any?)->Any? {
    override fun invoke(p1: Any?): Any? {
        val arr = p1 as Array<Any>
        return function(arr[0],arr[1],arr[2])
    }
}
