/*
 * Converts the edit text's current content into a micro-unit amount each time its text changes.
 */
package com.sytador.ui.my.order.sellCar

import io.reactivex.functions.Function
import android.widget.EditText
import kotlin.math.round

internal class AmountParser(val view: EditText) : Function<com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent, Any> {
    override fun apply(t: com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent): Any {
        // The event is ignored and the text is read from the view itself.
        val value = view.text?.toString()?.toDoubleOrNull() ?: -1.0
        // Example: "12.5" gives 12500000.0, while empty, unparseable or negative text gives -1.
        return (if (value >= 0) { round(value * 1000000) } else { -1 })
    }
}
