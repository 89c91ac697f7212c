/*
 * Applies a visibility value to a view only when it differs.
 */
package com.sytador.layout

import android.view.View

class DropOrderVisibilitySetter : (View, Int) -> Unit {
    override fun invoke(p1: View, p2: Int) {
        if(p1.visibility != p2)
            p1.visibility = p2
    }
}
