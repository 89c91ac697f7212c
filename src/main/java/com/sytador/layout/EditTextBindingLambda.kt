/*
 * Configures the remark EditText's property binding by linking the view model's remark string,
 * reached through the parent's ui, to a text binder.
 */
package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.PropertyBindingBuilder
import com.sytador.viewModel.DropOrderViewModel

internal class EditTextBindingLambda(private val parent: RemarkEditTextLambda) : Function1<PropertyBindingBuilder<EditText,DropOrderViewModel>,Unit> {
    override fun invoke(p1: PropertyBindingBuilder<EditText, DropOrderViewModel>) {
        p1.property<String>(DropOrderRemarkProperty(parent.ui.dropOrderVM), DropOrderTextBinder())
    }

}
