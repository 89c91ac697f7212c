/*
 * Sets up a one-way binding: ClickItemViewConverter turns the bound value into a String, and
 * ClickItemTextSetter writes it into the TextView.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PublishViewModel

internal class ClickItemBindingSetter(val builder: ClickItemBindingBuilder) : (OneWayBinding<TextView, PublishViewModel>) -> Unit {
    override fun invoke(binding: OneWayBinding<TextView, PublishViewModel>) = with(binding) {
        setSetter(ClickItemTextSetter)
        // The converter gets this setter so it can follow it back to the layout.
        converter = ClickItemViewConverter(this@ClickItemBindingSetter)
    }
}
