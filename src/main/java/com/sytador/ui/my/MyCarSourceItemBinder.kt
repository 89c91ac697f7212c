package com.sytador.ui.my

import com.fenlenor.dataBinding.OneWayBinding

class MyCarSourceItemBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val binding = p1 as OneWayBinding
        binding.setSetter(MyCarItemTitleSetter)
        // Title text is converted before MyCarItemTitleSetter applies it.
        binding.setConverter(MyCarItemTitleConverter)
    }
}
