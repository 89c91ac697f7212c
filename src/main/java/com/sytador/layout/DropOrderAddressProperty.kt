/*
 * Bound mutable reference to a DropOrderViewModel's address, where get and set go straight to the
 * model's address.
 */
package com.sytador.layout

import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0

internal class DropOrderAddressProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {

    override fun get() = (receiver as DropOrderViewModel).address

    /**
     * A null or non-CooperationStorage value makes the cast throw before the model changes.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).address = value as CooperationStorage
    }

    override val name: String
        get() = "address"

    override fun getOwner() = DropOrderViewModel::class

    /**
     * Same descriptor as DropOrderAddressMirrorProperty: getter returning CooperationStorage.
     */
    override fun getSignature() = "getAddress()Lcom/sytador/protobuf/cooperation/CooperationStorage;"
}
