/*
 * Sets the observable source of a reverse binding from an EditText to any view model type VM to
 * text().
 */
package com.sytador.ui.my.account

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.fenlenor.dataBinding.text

class PasswordFieldConfigurator<VM> : (ReverseBinding<EditText, VM>) -> Unit {
    override fun invoke(binding: ReverseBinding<EditText, VM>) {
        binding.setObservableSource(text())
    }
}
