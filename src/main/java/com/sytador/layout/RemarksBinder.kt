package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PublishViewModel

class RemarksBinder : Function1<OneWayBinding<EditText, PublishViewModel>,Unit> {

    /**
     * Installs RemarksTextSetter as the setter of a one-way binding into the remarks
     * EditText.
     */
    override fun invoke(binding : OneWayBinding<EditText, PublishViewModel>)= with(binding) {
        setSetter(RemarksTextSetter)
        // Keeps the result Unit, as Function1's declared return type requires.
        Unit
    }

}
