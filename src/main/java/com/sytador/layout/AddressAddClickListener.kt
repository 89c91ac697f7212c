/*
 * Handles a click by opening the new-address screen through AddressNewNavigator, using the context
 * of the stored Anko UI.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.route.AddressNewNavigator
import org.jetbrains.anko.AnkoContext

class AddressAddClickListener(
    private val clickedView: View,
    private val addressMgr: AddressMgrUI,
    private val ankoUi: AnkoContext<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        AddressNewNavigator.open(ankoUi.ctx)
    }
}
