/*
 * Changes a view's visibility only when the new value differs from the current one.
 */
package com.sytador.layout

import android.view.View

object VisibilitySetter : (View, Int) -> Unit {
    override fun invoke(v: View, value: Int) {
        if (v.visibility != value) {
            v.visibility = value
        }
    }
}
