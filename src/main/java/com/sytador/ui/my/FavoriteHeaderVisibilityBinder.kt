package com.sytador.ui.my

import com.fenlenor.dataBinding.OneWayBinding

class FavoriteHeaderVisibilityBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val binding = p1 as OneWayBinding
        binding.setSetter(FavoriteHeaderVisibilitySetter)
        // Converter and setter together decide the favorite header's visibility.
        binding.setConverter(FavoriteHeaderVisibilityConverter)
    }
}
