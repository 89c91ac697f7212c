/*
 * Reads the text from an after-change event, or an empty string when editable is null.
 */
package com.sytador.ui.my

object NewPasswordAgainTextMapper : io.reactivex.functions.Function<com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent, String> {
	override fun apply(event: com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent): String = event.editable?.toString() ?: ""
}
