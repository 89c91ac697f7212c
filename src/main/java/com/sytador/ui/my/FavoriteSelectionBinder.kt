package com.sytador.ui.my

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.CarSimpleList

class FavoriteSelectionBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        @Suppress("UNCHECKED_CAST")
        val binding = p1 as OneWayBinding<TextView, CarSimpleList>
        binding.setSetter(FavoriteSelectionSetter)
        // Uses the two-argument setConverter (a bi-converter), where the other favorite binders use
        // the one-argument form.
        binding.setConverter(FavoriteSelectionConverter)
    }
}
