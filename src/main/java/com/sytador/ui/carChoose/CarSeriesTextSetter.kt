/*
 * Uses the same compare-then-set logic as the model setter, for the series title; a null view text
 * counts as empty, so an empty title on an empty view writes nothing.
 */
package com.sytador.ui.carChoose

import android.widget.EditText
import android.widget.TextView

/**
 * Writes a series title only when it differs from the shown text; an EditText then gets its caret
 * at the end.
 */
object CarSeriesTextSetter : (TextView, String) -> Unit {
    override fun invoke(view: TextView, title: String) {
        val current = view.text?.toString() ?: ""
        if (current != title) {
            view.text = title
            if (view is EditText) {
                view.setSelection(title.length)
            }
        }
    }
}
