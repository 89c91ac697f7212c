/*
 * Sets up a OneWayBinding on a TextView: PriceLabel is its converter and a DropOrderTextSetter its
 * setter.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

class DropOrderBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        val binding = binder as OneWayBinding<TextView, *>
        // A new DropOrderTextSetter is built on each call, so no two bindings share one.
        binding.setSetter(DropOrderTextSetter())
        binding.setConverter(PriceLabel)
    }

}
