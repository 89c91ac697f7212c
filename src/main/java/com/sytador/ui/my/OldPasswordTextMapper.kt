package com.sytador.ui.my

/**
 * Maps each event's text to a string; null text becomes "".
 */
object OldPasswordTextMapper : a.a.d.g<com.b.b.d.b, String> {
	override fun apply(event: com.b.b.d.b): String = event.a?.toString() ?: ""
}
