/*
 * Hands address-row clicks to the activity: whenever the binding delivers a storage value, the
 * row's click listener is replaced by one that passes that storage to clickAddressItem.
 */
package com.sytador.layout

import android.view.View
import com.sytador.ui.AddressMgrActivity

class AddressItemClickBinding(private val addressMgrUI: AddressMgrUI, private val addressMgrActivity: AddressMgrActivity): ((com.fenlenor.dataBinding.LiveDataBindingBuilder<View, com.sytador.protobuf.cooperation.CooperationStorage>) -> Unit) {
    override fun invoke(p1: com.fenlenor.dataBinding.LiveDataBindingBuilder<View, com.sytador.protobuf.cooperation.CooperationStorage>) {
        p1.value {
            it.setSetter { v, d: com.sytador.protobuf.cooperation.CooperationStorage ->
                v.setOnClickListener {
                    // Uses the storage captured when the value was set, so a reused row reports
                    // its newest storage.
                    addressMgrActivity.clickAddressItem(d)
                }
            }
        }
    }
}
