/*
 * Makes a visibility binding convert its value with DropOrderSizeVisibility and apply it through
 * DropOrderVisibilitySetter.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Configures a visibility binding. The argument must be a OneWayBinding, or the cast throws.
 */
class DropOrderSmallCarrierVisibilityBinder : Function1<Any?, Unit> {
    override operator fun invoke(builder: Any?) {
        // The star projections accept any OneWayBinding; nothing about its view or value type is
        // checked here.
        val binding = builder as OneWayBinding<*, *>
        binding.setSetter(DropOrderVisibilitySetter())
        binding.setConverter(DropOrderSizeVisibility())
    }
}
