/*
 * Points a one-way TextView binding of TextIconItem at CarSeriesTextSetter, which renders the
 * text.
 */
package com.sytador.ui.carChoose

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.TextIconItem

class SeriesTextBinding : (OneWayBinding<TextView, TextIconItem>) -> Unit {
    override fun invoke(binding: OneWayBinding<TextView, TextIconItem>) {
        binding.setSetter(CarSeriesTextSetter)
    }
}
