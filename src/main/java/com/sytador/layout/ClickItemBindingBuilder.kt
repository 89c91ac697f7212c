/*
 * Sets up the click item TextView's live-data binding by binding the ClickItemLayout's property,
 * reached through textInit.layout, and passing ClickItemBindingSetter as the setup block.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PublishViewModel
import kotlin.reflect.KProperty

internal class ClickItemBindingBuilder(val textInit: ClickItemTextInit) : (LiveDataBindingBuilder<TextView, PublishViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<TextView, PublishViewModel>) {
        with(builder) {
            // The empty spread passes no dependent properties, and the setter receives this
            // builder so it can reach the layout's viewConverter.
            property(textInit.layout.property, *arrayOf<KProperty<*>>(), block = ClickItemBindingSetter(this@ClickItemBindingBuilder))
        }
    }
}
