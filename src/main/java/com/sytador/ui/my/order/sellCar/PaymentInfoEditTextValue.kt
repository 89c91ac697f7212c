package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import a.a.d.g
import com.b.b.d.b_2

internal class PaymentInfoEditTextValue(private val view: EditText) : g<b_2, Any> {
    override fun apply(event: b_2): Any {
        // Blank or non-numeric text becomes -1; "12.5" scales to 12,500,000.0.
        val amount = view.text?.toString()?.toDoubleOrNull() ?: -1.0
        return if (amount >= 0) amount * 1000000 else -1
    }

}
