package com.sytador.layout

import a.a.d.j

internal object EmptyTextFilter : j<String> {
    override fun test(t: String): Boolean {
        // True only for a zero-length string, so only cleared text passes.
        return t.length == 0
    }
}
