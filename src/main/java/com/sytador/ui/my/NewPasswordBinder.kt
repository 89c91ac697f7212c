package com.sytador.ui.my

import com.fenlenor.dataBinding.ReverseBinding

class NewPasswordBinder : (ReverseBinding) -> Unit {
    override fun invoke(reverseBinding: ReverseBinding) {
        // The reverse binding takes its values from NewPasswordSource.
        reverseBinding.setObservableSource(NewPasswordSource)
    }
}
