package com.sytador.ui.my

import com.fenlenor.dataBinding.OneWayBinding

class FavoriteVisibilityBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Throws ClassCastException unless it is passed a OneWayBinding.
        val binding = p1 as OneWayBinding
        binding.setSetter(FavoriteVisibilitySetter)
        binding.setConverter(FavoriteVisibilityConverter)
    }
}
