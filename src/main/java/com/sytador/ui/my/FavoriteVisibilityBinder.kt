/*
 * Sets the favorite visibility setter and converter on a View-to-CarSimpleList one-way binding;
 * the cast throws for any non-OneWayBinding argument.
 */
package com.sytador.ui.my

import android.view.View
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.CarSimpleList

class FavoriteVisibilityBinder : (Any) -> Unit {
    override fun invoke(p1: Any) {
        @Suppress("UNCHECKED_CAST")
        val binding = p1 as OneWayBinding<View, CarSimpleList>
        binding.setSetter(FavoriteVisibilitySetter)
        binding.setConverter(FavoriteVisibilityConverter)
    }
}
