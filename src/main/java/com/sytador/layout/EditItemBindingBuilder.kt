package com.sytador.layout

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import kotlin.reflect.KProperty

internal class EditItemBindingBuilder(val textInit: EditItemTextInit) : (LiveDataBindingBuilder) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder) {
        with(builder) {
            // Live data binding of property through EditItemBinder, with no extra watched
            // properties.
            bind(textInit.layout.property, *arrayOf<KProperty<*>>(), init = EditItemBinder())
        }
    }
}
