package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.OneWayBinding1
import com.sytador.viewModel.PublishViewModel

class RemarksBinder : Function1<OneWayBinding1<PublishViewModel, EditText>,Unit> {

    /**
     * Installs PublishUIShowRemarksText1 as the setter of a one-way binding into the remarks
     * EditText.
     */
    override fun invoke(binding : OneWayBinding1<PublishViewModel, EditText>)= with(binding) {
        setter = PublishUIShowRemarksText1
        // Keeps the result Unit, as Function1's declared return type requires.
        Unit
    }

}
