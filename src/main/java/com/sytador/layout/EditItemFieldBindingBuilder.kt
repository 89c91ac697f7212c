/*
 * Sets up property binding for the same EditText by binding the layout's String property through
 * EditItemFieldBinder; EditItemTextInit runs this after the live-data binding.
 */
package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.PropertyBindingBuilder
import com.sytador.viewModel.PublishViewModel

internal class EditItemFieldBindingBuilder(val textInit: EditItemTextInit) : (PropertyBindingBuilder<EditText, PublishViewModel>) -> Unit {
    override fun invoke(builder: PropertyBindingBuilder<EditText, PublishViewModel>) {
        with(builder) {
            property<String>(textInit.layout.property, EditItemFieldBinder())
        }
    }
}
