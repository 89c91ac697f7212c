package com.sytador.layout

import android.view.View
import com.fenlenor.dataBinding.PropertyBindingBuilder
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.ui.AddressMgrActivity

internal class AddressEditViewInit(
    private val ui: AddressMgrUI,
    private val addressMgrActivity: AddressMgrActivity
) : (PropertyBindingBuilder<View, CooperationStorage>) -> Unit {
    /**
     * Makes the whole item view clickable, sending its bound storage to clickAddressItem.
     */
    override fun invoke(it: PropertyBindingBuilder<View, CooperationStorage>) {
        it.forAny {
            // The listener is replaced on every rebind, so it never holds an outdated storage.
            setSetter { view, storage ->
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        addressMgrActivity.clickAddressItem(storage)
                    }
                })
            }
        }
    }
}
