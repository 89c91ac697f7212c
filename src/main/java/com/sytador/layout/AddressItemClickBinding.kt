package com.sytador.layout

import android.view.View
import com.sytador.ui.AddressMgrActivity

class AddressItemClickBinding(private val addressMgrUI: AddressMgrUI, private val addressMgrActivity: AddressMgrActivity): ((com.fenlenor.dataBinding.LiveDataBindingBuilder<View, com.sytador.protobuf.cooperation.CooperationStorage>) -> Unit) {
    override fun invoke(p1: com.fenlenor.dataBinding.LiveDataBindingBuilder<View, com.sytador.protobuf.cooperation.CooperationStorage>) {
        p1.bind {
            // The listener is reset on every bind, so a click always passes the storage most
            // recently bound to this view.
            setSetter { v, d ->
                v.setOnClickListener {
                    addressMgrActivity.clickAddressItem(d)
                }
            }
        }
    }
}
