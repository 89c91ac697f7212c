/*
 * Handles a tap on the customer service number by asking CommonHelper to call phoneNum with the
 * activity of the owning fragment.
 */
package com.sytador.layout

import android.view.View
import com.sytador.helper.CommonHelper
import com.sytador.ui.DropOrderFragment

class CustomerTelClickListener internal constructor(private val onClickView: View, private val parent: CustomerTelLambda, private val phoneNum: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast throws if the layout owner is not a DropOrderFragment.
        CommonHelper.callPhone((parent.uiHolder.owner as DropOrderFragment).requireActivity(),phoneNum)
    }
}
