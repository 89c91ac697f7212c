/*
 * Sets up a OneWayBinding for any view type: StorageVisibility is its converter and a fresh
 * DropOrderVisibilitySetter its setter.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

class DropOrderNoAddressBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        val binding = binder as OneWayBinding<*, *>
        binding.setSetter(DropOrderVisibilitySetter())
        binding.setConverter(StorageVisibility)
    }

}
