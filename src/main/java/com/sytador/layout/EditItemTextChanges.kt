package com.sytador.layout

import android.widget.TextView

internal object EditItemTextChanges : (TextView) -> a.a.l<*> {
    /**
     * textView.text is read once, when this stream is built.
     */
    override fun invoke(textView: TextView): a.a.l<*> =
            com.b.b.d.a_2.a(textView)
                    .b(EditItemTextToString)
                    .d(textView.text.toString())
                    .a(a.a.e.b.a_2.a())
}
