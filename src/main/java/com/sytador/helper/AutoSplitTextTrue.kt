/*
 * Function object with no parameters that returns true on every call, usable as a constant Boolean
 * supplier.
 */
package com.sytador.helper

object AutoSplitTextTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
