/*
 * Turns an EditText's current text into an amount scaled by one million and rounded, or into -1
 * when the text is not a non-negative number.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import io.reactivex.functions.Function
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import kotlin.math.round

internal class PaymentInfoEditTextValue(private val view: EditText) : Function<TextViewAfterTextChangeEvent, Any> {
    override fun apply(event: TextViewAfterTextChangeEvent): Any {
        // The text is read from the view, not the event. Empty or unparsable text becomes -1.0.
        val amount = view.text?.toString()?.toDoubleOrNull() ?: -1.0
        // For example, "1.5" gives the Double 1500000.0, while "-2" gives the Int -1.
        return if (amount >= 0) round(amount * 1000000) else -1
    }

}
