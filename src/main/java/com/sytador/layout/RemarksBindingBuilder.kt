/*
 * Sets up live-data binding for a remarks EditText by wrapping publishUI's view model in
 * RemarksProperty and binding it through RemarksBinder, with no dependent properties.
 */
package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PublishViewModel
import kotlin.reflect.KProperty

internal class RemarksBindingBuilder(val publishUI: PublishUI<*, *>, val hintStr: String) : (LiveDataBindingBuilder<EditText, PublishViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<EditText, PublishViewModel>) {
        with(builder) {
            property(RemarksProperty(publishUI.viewModel), *arrayOf<KProperty<*>>(), block = RemarksBinder())
        }
    }
}
