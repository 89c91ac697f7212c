package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding1
import com.sytador.viewModel.PublishViewModel

class RemarksFieldBinder : Function1<ReverseBinding1<PublishViewModel, EditText, String>,Unit> {

    /**
     * Sets the observableSource of a ReverseBinding1 that carries remarks text from an EditText
     * back to a PublishViewModel.
     */
    override fun invoke(binding : ReverseBinding1<PublishViewModel, EditText, String>)= with(binding) {
        observableSource = PublishUIShowRemarksText2
        observableSource = PublishUIShowRemarksText3
    }

}
