package com.sytador.ui.my

import com.fenlenor.dataBinding.OneWayBinding

class FavoriteSelectionBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val binding = p1 as OneWayBinding
        binding.setSetter(FavoriteSelectionSetter)
        // Uses a bi-converter, where the other favorite binders use setConverter.
        binding.setBiConverter(FavoriteSelectionConverter)
    }
}
