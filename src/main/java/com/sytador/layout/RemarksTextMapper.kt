/*
 * Turns an after-text-change event into its edited text, and gives an empty string when the
 * editable is null.
 */
package com.sytador.layout

import io.reactivex.functions.Function
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

object RemarksTextMapper : Function<TextViewAfterTextChangeEvent, String> {
    override fun apply(t: TextViewAfterTextChangeEvent): String {
        return t.editable?.toString() ?: ""
    }
}
