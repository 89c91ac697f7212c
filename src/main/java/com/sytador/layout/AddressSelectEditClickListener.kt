/*
 * Forwards every click to clickAddressEdit, using the storage fixed at construction, whichever
 * view was clicked.
 */
package com.sytador.layout

import android.view.View
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.ui.AddressMgrActivity

class AddressSelectEditClickListener(
    private val clickedView: View,
    private val addressMgrActivity: AddressMgrActivity,
    private val storage: CooperationStorage
) : View.OnClickListener {
    override fun onClick(view: View) {
        addressMgrActivity.clickAddressEdit(storage)
    }
}
