/*
 * A () -> Unit callback whose invocation does nothing.
 */
package com.sytador

internal object DebugWarningNoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
