/*
 * Sets up a OneWayBinding for any view type: BooleanToVisibility is its converter and a new
 * DropOrderVisibilitySetter its setter.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

class DropOrderVisibilityBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        val binding = binder as OneWayBinding<*, *>
        binding.setSetter(DropOrderVisibilitySetter())
        binding.setConverter(BooleanToVisibility)
    }

}
