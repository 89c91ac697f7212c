/*
 * Copies a bound Boolean directly into the view's isSelected state.
 */
package com.sytador.layout

import android.view.View

object SelectedSetter : (View, Boolean) -> Unit
{
    override fun invoke(v:View, selected:Boolean) {
        v.isSelected = selected
    }
}
