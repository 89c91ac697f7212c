package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Installs SelectedSetter; the binder must be a OneWayBinding or the cast fails.
 */
class DropOrderSelectedBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        (binder as OneWayBinding<*, *>)
                .setSetter(SelectedSetter)
    }

}
