/*
 * Sets up property binding for the remarks EditText by binding a new RemarksEditProperty over
 * publishUI's view model as a String through RemarksFieldBinder.
 */
package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.PropertyBindingBuilder
import com.sytador.viewModel.PublishViewModel

internal class RemarksFieldBindingBuilder(val publishUI: PublishUI<*, *>, val hintStr: String) : (PropertyBindingBuilder<EditText, PublishViewModel>) -> Unit {
    override fun invoke(builder: PropertyBindingBuilder<EditText, PublishViewModel>) {
        with(builder) {
            property<String>(RemarksEditProperty(publishUI.viewModel), RemarksFieldBinder())
        }
    }
}
