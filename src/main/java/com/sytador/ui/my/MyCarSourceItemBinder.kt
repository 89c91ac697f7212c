package com.sytador.ui.my

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class MyCarSourceItemBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val binding = p1 as OneWayBinding<TextView, *>
        binding.setSetter(CarIdTextSetter)
        // Title text is converted before CarIdTextSetter applies it.
        binding.setConverter(CarIdLabelFormatter)
    }
}
