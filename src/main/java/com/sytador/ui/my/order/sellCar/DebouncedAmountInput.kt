package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView
import java.util.concurrent.TimeUnit

internal object DebouncedAmountInput : (EditText) -> a.a.l<Any> {
    override fun invoke(text: EditText): a.a.l<Any> {
        // Each text event's payload is dropped, and the amount is re-read from the EditText
        // itself.
        return com.b.b.d.a_2.a(text as TextView)
            .b(AmountParser(text))
            .a(a.a.e.b.a_2.a())
            .a(100L, TimeUnit.MILLISECONDS)
    }
}
