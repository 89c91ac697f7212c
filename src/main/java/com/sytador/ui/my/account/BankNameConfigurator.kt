/*
 * Installs TextValueSetter and BankNameConverter on a one-way binding that shows a PersonalAccount
 * in a TextView.
 */
package com.sytador.ui.my.account

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.cooperation.PersonalAccount

class BankNameConfigurator : (OneWayBinding<TextView, PersonalAccount>) -> Unit {
    override fun invoke(binding: OneWayBinding<TextView, PersonalAccount>) {
        binding.setSetter(TextValueSetter)
        binding.setConverter(BankNameConverter)
    }
}
