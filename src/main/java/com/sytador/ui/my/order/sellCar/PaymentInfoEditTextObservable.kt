package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import a.a.l
import java.util.concurrent.TimeUnit

internal object PaymentInfoEditTextObservable : (EditText) -> l<out Any> {
    override fun invoke(editText: EditText): l<out Any> {
        // Emits the field's value scaled by a million, or -1 for unparsable text.
        return com.b.b.d.a_2.a(editText)
            .b(PaymentInfoEditTextValue(editText))
            .a(a.a.e.b.a_2.a()).a(100L, TimeUnit.MILLISECONDS)
    }
}
