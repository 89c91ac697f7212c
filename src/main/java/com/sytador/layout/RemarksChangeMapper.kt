/*
 * Maps an after-text-change event to the edited text, and gives an empty string when the editable
 * is null.
 */
package com.sytador.layout

import io.reactivex.functions.Function
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

internal object RemarksChangeMapper : Function<TextViewAfterTextChangeEvent, String> {
    override fun apply(t: TextViewAfterTextChangeEvent): String {
        return t.editable?.toString() ?: ""
    }
}
