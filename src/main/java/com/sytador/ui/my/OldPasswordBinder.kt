package com.sytador.ui.my

import com.fenlenor.dataBinding.ReverseBinding

class OldPasswordBinder : (ReverseBinding) -> Unit {
    override fun invoke(reverseBinding: ReverseBinding) {
        // The reverse binding takes its values from OldPasswordSource.
        reverseBinding.setObservableSource(OldPasswordSource)
    }
}
