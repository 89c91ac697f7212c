package com.sytador.layout

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.ForgetPwdViewModel

/**
 * Stateless: each call only sets a text-change source as the binding's observable source.
 */
class ForgetPwdTextBindingFirst : Function1<ReverseBinding<EditText, ForgetPwdViewModel>, Unit>{

    override fun invoke(binding: ReverseBinding<EditText, ForgetPwdViewModel>) {
        binding.apply {
            setObservableSource(PhoneTextChangeObservable())
        }
    }
}
