/*
 * A function object with no arguments that returns true on every call.
 */
package com.sytador.widget

internal object TabLayoutAlwaysTrue:()->Boolean{
    override fun invoke(): Boolean {
        return true
    }
}
