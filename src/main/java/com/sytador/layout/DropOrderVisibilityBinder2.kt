package com.sytador.layout

import com.fenlenor.dataBinding.PropertyBinding

/**
 * Configures a visibility binding. The argument must be a PropertyBinding, or the cast throws.
 */
class DropOrderVisibilityBinder2 : Function1<Any?, Unit> {
    override operator fun invoke(builder: Any?) {
        val binding = builder as PropertyBinding
        binding.setSetter(DropOrderVisibilitySetter)
        binding.setConverter(DropOrderVisibilityConverter)
    }
}
