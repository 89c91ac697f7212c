package com.fenlenor.dataBinding

import a.a.e.e.d.aw
import a.a.g.a_2
import a.a.l

internal object EmptyObservableProvider : (Any?) -> l<Any> {
    /**
     * Ignores its argument, so the view model is never read.
     */
    override fun invoke(p1: Any?): l<Any> {
        return a_2.a(aw.a_3)
    }
}
