package com.sytador.ui.my.order.buyCar

import a.a.l
import android.widget.TextView

class ReceiverTextChangeFirst : (TextView) -> l<String> {
    override fun invoke(view: TextView): l<String> {
        // A null value from the event becomes an empty string, never null.
        return com.b.b.d.a_2.a(view)
                .b { event: com.b.b.d.b_2 -> event.a?.toString() ?: "" }
                .d(view.text.toString())
                .a(a.a.e.b.a_2.a())
    }
}
