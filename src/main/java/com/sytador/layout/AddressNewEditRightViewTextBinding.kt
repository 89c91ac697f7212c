package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.AddressViewModel

/**
 * Stateless: each call only sets TextIfChanged as the binding's setter.
 */
class AddressNewEditRightViewTextBinding : Function1<OneWayBinding<TextView, AddressViewModel>, Unit> {

    override fun invoke(binding: OneWayBinding<TextView, AddressViewModel>) {
        binding.apply {
            setSetter(TextIfChanged)
        }
    }
}
