package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.LoginViewModel

/**
 * Stateless: each call only sets PasswordTextChangeObservable as the binding's observable source.
 */
class LoginInputLayoutTextBindingSecond : Function1<ReverseBinding<EditText, LoginViewModel>, Unit>{

    override fun invoke(binding: ReverseBinding<EditText, LoginViewModel>) {
        binding.apply {
            setObservableSource(PasswordTextChangeObservable())
        }
    }
}
