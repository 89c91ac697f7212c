package com.sytador.layout

import com.fenlenor.dataBinding.PropertyBindingBuilder

internal class RemarksFieldBindingBuilder(val publishUI: PublishUI<*, *>, val hintStr: String) : (PropertyBindingBuilder) -> Unit {
    override fun invoke(builder: PropertyBindingBuilder) {
        with(builder) {
            // Uses a new RemarksEditProperty over the same view model, paired with
            // RemarksFieldBinder.
            bindWith(RemarksEditProperty(publishUI.viewModel), RemarksFieldBinder())
        }
    }
}
