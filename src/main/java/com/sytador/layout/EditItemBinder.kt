package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PublishViewModel

class EditItemBinder : Function1<OneWayBinding<EditText, PublishViewModel>,Unit> {

    /**
     * Installs EditItemTextSetter as the setter of a one-way binding into an EditText.
     */
    override fun invoke(binding : OneWayBinding<EditText, PublishViewModel>)= with(binding) {
        setSetter(EditItemTextSetter)
        // Keeps the result Unit, as Function1's declared return type requires.
        Unit
    }

}
