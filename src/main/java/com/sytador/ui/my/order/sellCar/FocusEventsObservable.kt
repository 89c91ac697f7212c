package com.sytador.ui.my.order.sellCar

import android.view.View
import java.util.concurrent.TimeUnit

internal object FocusEventsObservable : (View) -> a.a.l<Boolean> {
    override fun invoke(view: View): a.a.l<Boolean> {
        // view.isFocused in this chain is read once, when the stream is built.
        return com.b.b.c.a_2.a(view).a(200L, TimeUnit.MILLISECONDS)
                .b(FocusedMapper(view))
            .d(view.isFocused)
            .a(a.a.e.b.a_2.a())
    }
}
