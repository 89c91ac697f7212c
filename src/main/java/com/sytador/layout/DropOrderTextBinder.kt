package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.ReverseBinding
import kotlin.jvm.internal.Lambda

/**
 * Works only on a ReverseBinding, which gets TextChangeObservable as its source.
 */
class DropOrderTextBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        (binder as ReverseBinding<TextView, *>)
                .setObservableSource(TextChangeObservable)
    }

}
