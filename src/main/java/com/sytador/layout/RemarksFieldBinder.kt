package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.PublishViewModel

class RemarksFieldBinder : Function1<ReverseBinding<EditText, PublishViewModel>,Unit> {

    /**
     * Sets the observableSource of a ReverseBinding that carries remarks text from an EditText
     * back to a PublishViewModel.
     */
    override fun invoke(binding : ReverseBinding<EditText, PublishViewModel>)= with(binding) {
        setObservableSource(RemarksTextBinder)
        setObservableSource(RemarksEmptyCheck)
        Unit
    }

}
