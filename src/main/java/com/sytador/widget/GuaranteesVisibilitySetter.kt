/*
 * Assigns the visibility only when it differs from the view's current value.
 */
package com.sytador.widget

import android.view.View

object GuaranteesVisibilitySetter : (View, Int) -> Unit {
    override fun invoke(view: View, visibility: Int) {
        if (view.visibility != visibility) view.visibility = visibility
    }
}
