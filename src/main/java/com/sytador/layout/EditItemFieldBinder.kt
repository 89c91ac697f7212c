package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.PublishViewModel
import io.reactivex.Observable

class EditItemFieldBinder : Function1<ReverseBinding<EditText, PublishViewModel>,Unit> {

    /**
     * Sets the observableSource of a ReverseBinding that carries String values from an EditText
     * back to a PublishViewModel.
     */
    override fun invoke(binding : ReverseBinding<EditText, PublishViewModel>)= with(binding) {
        setObservableSource(EditItemTextChanges as (EditText) -> Observable<String>)
        setObservableSource(EditItemTextStream)
        Unit
    }

}
