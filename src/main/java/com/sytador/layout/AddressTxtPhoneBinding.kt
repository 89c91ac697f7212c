/*
 * Binds the phone TextView to CooperationStorage's mainContactPhone: each invoke creates a new
 * AddressPhoneTextBinding and passes that property's value to it.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.cooperation.CooperationStorage

object AddressTxtPhoneBinding : (LiveDataBindingBuilder<TextView, CooperationStorage>) -> Unit {
    override fun invoke(p1: LiveDataBindingBuilder<TextView, CooperationStorage>) {
        val binder = AddressPhoneTextBinding()
        p1.property(CooperationStorage::mainContactPhone) { binder(it) }
    }
}
