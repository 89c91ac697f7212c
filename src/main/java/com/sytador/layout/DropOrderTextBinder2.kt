package com.sytador.layout

import com.fenlenor.dataBinding.PropertyBinding

/**
 * Configures a text binding. The argument must be a PropertyBinding, or the cast throws.
 */
class DropOrderTextBinder2 : Function1<Any?, Unit> {
    override operator fun invoke(builder: Any?) {
        val binding = builder as PropertyBinding
        binding.setSetter(DropOrderTextSetter)
        binding.setConverter(DropOrderTextConverter)
    }
}
