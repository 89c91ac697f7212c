package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.PublishViewModel
import io.reactivex.Observable

class RemarksFieldBinder : Function1<ReverseBinding<EditText, PublishViewModel>,Unit> {

    /**
     * Sets the observableSource of a ReverseBinding that carries remarks text from an EditText
     * back to a PublishViewModel.
     */
    override fun invoke(binding : ReverseBinding<EditText, PublishViewModel>)= with(binding) {
        // Every edit, and a cleared field once more after 150 ms, in one source.
        setObservableSource { v: EditText -> Observable.merge(RemarksTextBinder(v), RemarksEmptyCheck(v)) }
        Unit
    }

}
