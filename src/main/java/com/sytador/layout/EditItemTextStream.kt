package com.sytador.layout

import android.widget.EditText
import java.util.concurrent.TimeUnit

// Text of the edit field, debounced by 150 ms and passing only empty values.
internal object EditItemTextStream : (EditText) -> a.a.l<String> {
    /**
     * Each call builds a new chain for the given view, and null text reaches
     * EditItemNonEmptyFilter as an empty string.
     */
    override fun invoke(textView: EditText): a.a.l<String> =
            com.b.b.d.a_2.a(textView)
                    .b(EditItemTextMapper)
                    .a(a.a.e.b.a_2.a())
                    .a(150L, TimeUnit.MILLISECONDS)
                    .b(EditItemNonEmptyFilter)
}
