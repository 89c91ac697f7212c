package com.sytador.layout

import a.a.d.g
import com.b.b.d.b_2

object RemarksTextMapper : g<b_2, String> {
    override fun apply(t: b_2): String {
        // A missing text in the event becomes an empty string, never null.
        return t.a?.toString() ?: ""
    }
}
