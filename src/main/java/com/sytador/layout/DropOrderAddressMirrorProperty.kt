/*
 * Bound mutable reference to a DropOrderViewModel's address; name, owner and signature match
 * DropOrderAddressProperty, so both describe the same property.
 */
package com.sytador.layout

import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderAddressMirrorProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).address

    /**
     * The value must be a CooperationStorage; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).address = value as CooperationStorage
    }

    override val name: String
        get() = "address"

    override fun getOwner() = DropOrderViewModel::class

    /**
     * The descriptor shows the getter returns a CooperationStorage.
     */
    override fun getSignature() = "getAddress()Lcom/sytador/protobuf/cooperation/CooperationStorage;"
}
