/*
 * Reads an after-text-change event's text for EditItemTextChanges and uses an empty string when
 * the editable is null.
 */
package com.sytador.layout

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import io.reactivex.functions.Function

internal object EditItemTextToString : Function<TextViewAfterTextChangeEvent, String> {
    override fun apply(textChangeEvent: TextViewAfterTextChangeEvent): String = textChangeEvent.editable?.toString() ?: ""
}
