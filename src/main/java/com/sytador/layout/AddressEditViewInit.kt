/*
 * Binds a row view to a CooperationStorage so that tapping the row calls clickAddressItem with
 * that entry.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.ui.AddressMgrActivity

internal class AddressEditViewInit(
    private val ui: AddressMgrUI,
    private val addressMgrActivity: AddressMgrActivity
) : (LiveDataBindingBuilder<View, CooperationStorage>) -> Unit {
    override fun invoke(it: LiveDataBindingBuilder<View, CooperationStorage>) {
        // The anonymous listener captures the storage given to this setter call. A later call
        // installs a fresh listener that holds the newer entry.
        it.value { b ->
            b.setSetter { view, storage: CooperationStorage ->
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        addressMgrActivity.clickAddressItem(storage)
                    }
                })
            }
        }
    }
}
