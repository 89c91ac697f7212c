/*
 * Copies the all-selected flag onto the label's selected state on every call, without comparing
 * first.
 */
package com.sytador.ui.my

import android.widget.TextView

/**
 * Checks the select-all label when FavoriteSelectionConverter reports every car selected.
 */
internal object FavoriteSelectionSetter : (TextView, Boolean) -> Unit {
    override fun invoke(view: TextView, selected: Boolean) {
        view.isSelected = selected
    }
}
