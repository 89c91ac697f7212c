package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Only AddressNameTextSetter is installed here; no converter is set on this binding.
 */
class AddressNameBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        (binder as OneWayBinding<TextView, *>)
                .setSetter(AddressNameTextSetter)
    }

}
