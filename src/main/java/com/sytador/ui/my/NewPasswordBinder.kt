package com.sytador.ui.my

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding

class NewPasswordBinder : (ReverseBinding<EditText, *>) -> Unit {
    override fun invoke(reverseBinding: ReverseBinding<EditText, *>) {
        // The reverse binding takes its values from NewPasswordTextFlow.
        reverseBinding.setObservableSource(NewPasswordTextFlow)
    }
}
