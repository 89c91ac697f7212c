/*
 * A callback that accepts any value, including null, and does nothing.
 */
package com.fenlenor.image

internal object DefaultUnitAction:(Any?)->Unit{
    override fun invoke(p1: Any?) {

    }

}
