/*
 * Sets the header visibility setter and converter on a TextView-to-CarSimpleList one-way binding;
 * the cast throws if the argument is not a OneWayBinding.
 */
package com.sytador.ui.my

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.CarSimpleList

class FavoriteHeaderVisibilityBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        @Suppress("UNCHECKED_CAST")
        val binding = p1 as OneWayBinding<TextView, CarSimpleList>
        binding.setSetter(FavoriteHeaderVisibilitySetter)
        binding.setConverter(FavoriteHeaderVisibilityConverter)
    }
}
