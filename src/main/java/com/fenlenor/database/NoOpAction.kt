/*
 * A shared no-argument function object whose call does nothing.
 */
package com.fenlenor.database

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
