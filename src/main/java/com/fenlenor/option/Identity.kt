/*
 * A single shared function object that returns its argument unchanged.
 */
package com.fenlenor.option

object Identity : (Any?)->Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
