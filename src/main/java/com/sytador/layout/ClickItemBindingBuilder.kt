package com.sytador.layout

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import kotlin.reflect.KProperty

internal class ClickItemBindingBuilder(val textInit: ClickItemTextInit) : (LiveDataBindingBuilder) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder) {
        with(builder) {
            // Binds the layout's property alone; the empty spread array adds no other watched
            // properties.
            bind(textInit.layout.property, *arrayOf<KProperty<*>>(), init = ClickItemBindingSetter(this@ClickItemBindingBuilder))
        }
    }
}
