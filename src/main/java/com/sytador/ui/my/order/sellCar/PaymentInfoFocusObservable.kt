package com.sytador.ui.my.order.sellCar

import android.view.View
import a.a.l
import java.util.concurrent.TimeUnit

internal object PaymentInfoFocusObservable: (View) -> l<Boolean> {
    override fun invoke(view: View): l<Boolean> {
        // Both the mapper and the seeded argument read view.isFocused when they run.
        return com.b.b.c.a_2.a(view)
            .a(200L, TimeUnit.MILLISECONDS)
            .b(PaymentInfoFocusMapper(view))
            .d(view.isFocused)
            .a(a.a.e.b.a_2.a())
    }
}
