package com.sytador.layout

import android.widget.TextView

object RemarksTextBinder : (TextView) -> a.a.l<String> {
    override fun invoke(v: TextView): a.a.l<String> {
        // The view's current text is read once, when this is invoked.
        return com.b.b.d.a_2.a(v).b(RemarksTextMapper).d(v.text.toString())
            .a(a.a.e.b.a_2.a())
    }
}
