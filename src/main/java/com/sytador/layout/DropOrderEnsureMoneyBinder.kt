package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

class DropOrderEnsureMoneyBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        // Ensure-money setter and converter are installed together on a OneWayBinding.
        val binding = binder as OneWayBinding
        binding.setSetter(DropOrderEnsureMoneyTextSetter)
        binding.setConverter(DropOrderEnsureMoneyTextConverter)
    }

}
