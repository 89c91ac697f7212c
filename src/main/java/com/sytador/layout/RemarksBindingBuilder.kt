package com.sytador.layout

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import kotlin.reflect.KProperty

internal class RemarksBindingBuilder(val publishUI: PublishUI<*, *>, val hintStr: String) : (LiveDataBindingBuilder) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder) {
        with(builder) {
            // Each run wraps the current view model in a new RemarksProperty bound through
            // RemarksBinder.
            bind(RemarksProperty(publishUI.viewModel), *arrayOf<KProperty<*>>(), init = RemarksBinder())
        }
    }
}
