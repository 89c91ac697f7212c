/*
 * Installs only TextValueSetter on a one-way binding from a PersonalAccount to a TextView, with no
 * converter set.
 */
package com.sytador.ui.my.account

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.cooperation.PersonalAccount

class BankTypeConfigurator : (OneWayBinding<TextView, PersonalAccount>) -> Unit {
    override fun invoke(binding: OneWayBinding<TextView, PersonalAccount>) {
        binding.setSetter(TextValueSetter)
    }
}
