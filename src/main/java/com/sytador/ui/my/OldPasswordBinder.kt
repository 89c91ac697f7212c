package com.sytador.ui.my

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding

class OldPasswordBinder : (ReverseBinding<EditText, *>) -> Unit {
    override fun invoke(reverseBinding: ReverseBinding<EditText, *>) {
        // The reverse binding takes its values from OldPasswordTextFlow.
        reverseBinding.setObservableSource(OldPasswordTextFlow)
    }
}
