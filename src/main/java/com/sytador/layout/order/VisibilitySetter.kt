/*
 * Sets a view's visibility to p2, and writes it only when it differs from the current value.
 */
package com.sytador.layout.order

import android.view.View

object VisibilitySetter : (View, Int) -> Unit {
    override fun invoke(p1: View, p2: Int) {
        if (p1.visibility != p2) {
            p1.visibility = p2
        }
    }
}
