/*
 * Sets up the EditText's live-data binding: the EditItemLayout's property is bound through
 * EditItemBinder, with no dependent properties.
 */
package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PublishViewModel
import kotlin.reflect.KProperty

internal class EditItemBindingBuilder(val textInit: EditItemTextInit) : (LiveDataBindingBuilder<EditText, PublishViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<EditText, PublishViewModel>) {
        with(builder) {
            property(textInit.layout.property, *arrayOf<KProperty<*>>(), block = EditItemBinder())
        }
    }
}
