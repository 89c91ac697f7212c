package com.sytador.dialog

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * One-argument function that installs AreaChooseDialogTextSetter as the binding's setter.
 */
class TextBindingLambda : Lambda<Unit>(1), (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(AreaChooseDialogTextSetter)
    }
}
