/*
 * Spreads an array's first five elements into function, and a shorter array throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fenlenor.option

class ArrayFunction5(val function: (Any?,Any?,Any?,Any?,Any?)->Any?):(Any?)->Any? {
    override fun invoke(p1: Any?): Any? {
        val arr = p1 as Array<Any>
        return function(arr[0],arr[1],arr[2],arr[3],arr[4])
    }
}
