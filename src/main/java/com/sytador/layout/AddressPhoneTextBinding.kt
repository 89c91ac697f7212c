package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

/**
 * Stateless: each call only sets AddressPhoneTextSetter as the binding's setter.
 */
class AddressPhoneTextBinding : Function1<OneWayBinding<TextView, *>, Unit> {

    override fun invoke(binding: OneWayBinding<TextView, *>) {
        binding.apply {
            setSetter(AddressPhoneTextSetter)
        }
    }
}
