package com.fenlenor.dataBinding

import a.a.l
import androidx.lifecycle.LiveData
import com.fenlenor.extensions.toObservable

internal object LiveDataOrValue : (Any?) -> l<*> {
    override fun invoke(p1: Any?): l<*> {
        // Any other value, including null, goes to l.b unchanged.
        return if (p1 is LiveData<*>) {
            p1.toObservable()
        } else {
            l.b(p1)
        }
    }
}
