package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

internal class ClickItemBindingSetter(val builder: ClickItemBindingBuilder) : (OneWayBinding) -> Unit {
    /**
     * Text is written by ClickItemTextSetter, and values are converted through the layout's
     * viewConverter.
     */
    override fun invoke(binding: OneWayBinding) = with(binding) {
        setter = ClickItemTextSetter
        converter = ClickItemViewConverter(this@ClickItemBindingSetter)
    }
}
