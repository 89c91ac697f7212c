/*
 * Maps an after-text-change event to whether the edited text is non-empty; a null editable counts
 * as length zero and gives false.
 */
package com.sytador.helper

object ClearIconHasText : io.reactivex.functions.Function<com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent, Boolean> {
    override fun apply(event: com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent): Boolean {
        return (event.editable?.length ?: 0) > 0
    }
}
