/*
 * Extracts the current text from an after-text-change event, and returns an empty string when the
 * editable is null.
 */
package com.sytador.helper

object MoneyInputText : io.reactivex.functions.Function<com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent, String> {
    override fun apply(event: com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent): String {
        return event.editable?.toString() ?: ""
    }
}
