package com.sytador.layout

import a.a.d.g
import com.b.b.d.b_2

internal object RemarksChangeMapper : g<b_2, String> {
    override fun apply(t: b_2): String {
        // Same null-to-empty rule as RemarksTextMapper: a null text yields an empty string.
        return t.a?.toString() ?: ""
    }
}
