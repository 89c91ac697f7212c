/*
 * Styles an EditText as a borderless, end-aligned field with the layout's hint, applies the
 * layout's own init block, then binds it to the view model twice.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.EditText
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants

internal class EditItemTextInit(val layout: EditItemLayout) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        with(text) {
            setTextSize(Constants.TextSize.textSize)
            setHintTextColor(Constants.Color.hintColor)
            hint = this@EditItemTextInit.layout.hintStr
            // A null background removes the default EditText underline.
            background = null
            gravity = Gravity.END
            // This runs after the defaults, so it can override any of them.
            this@EditItemTextInit.layout.editTextInit(this)

            val viewModel = this@EditItemTextInit.layout.publishUI.viewModel
            val binding = ViewModelBinding(this, viewModel.javaClass, viewModel)
            // Live-data binding is configured first and property binding second, on the same
            // ViewModelBinding.
            binding.configureLiveData(EditItemBindingBuilder(this@EditItemTextInit))
            binding.configureProperty(EditItemFieldBindingBuilder(this@EditItemTextInit))
        }
    }
}
