/*
 * Binds the name TextView to CooperationStorage's mainContactPerson: each invoke creates a new
 * AddressNameBinder and passes that property's value to it.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.cooperation.CooperationStorage

object AddressTxtNameBinding : (LiveDataBindingBuilder<TextView, CooperationStorage>) -> Unit {
    override fun invoke(p1: LiveDataBindingBuilder<TextView, CooperationStorage>) {
        val binder = AddressNameBinder()
        p1.property(CooperationStorage::mainContactPerson) { binder(it) }
    }
}
