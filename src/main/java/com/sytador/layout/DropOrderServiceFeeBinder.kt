/*
 * Sets up a TextView OneWayBinding with PriceLabel converting values and a new DropOrderTextSetter
 * writing them.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

class DropOrderServiceFeeBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        // The cast fails unless the binder is a OneWayBinding.
        val binding = binder as OneWayBinding<TextView, *>
        binding.setSetter(DropOrderTextSetter())
        binding.setConverter(PriceLabel)
    }

}
