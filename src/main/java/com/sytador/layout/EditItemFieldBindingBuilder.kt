package com.sytador.layout

import com.fenlenor.dataBinding.PropertyBindingBuilder

internal class EditItemFieldBindingBuilder(val textInit: EditItemTextInit) : (PropertyBindingBuilder) -> Unit {
    override fun invoke(builder: PropertyBindingBuilder) {
        with(builder) {
            // Pairs property with EditItemFieldBinder for the property binding.
            bindWith(textInit.layout.property, EditItemFieldBinder())
        }
    }
}
