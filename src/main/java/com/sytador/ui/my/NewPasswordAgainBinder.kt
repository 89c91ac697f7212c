package com.sytador.ui.my

import com.fenlenor.dataBinding.ReverseBinding

class NewPasswordAgainBinder : (ReverseBinding) -> Unit {
    override fun invoke(reverseBinding: ReverseBinding) {
        // The reverse binding takes its values from NewPasswordAgainSource.
        reverseBinding.setObservableSource(NewPasswordAgainSource)
    }
}
