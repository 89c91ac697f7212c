/*
 * Binds the address TextView to CooperationStorage: each invoke creates a new AddressTextBinder
 * and hands it the address property's value.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.cooperation.CooperationStorage

object AddressTxtAddressBinding : (LiveDataBindingBuilder<TextView, CooperationStorage>) -> Unit {
    override fun invoke(p1: LiveDataBindingBuilder<TextView, CooperationStorage>) {
        val binder = AddressTextBinder()
        p1.property(CooperationStorage::address) { binder(it) }
    }
}
