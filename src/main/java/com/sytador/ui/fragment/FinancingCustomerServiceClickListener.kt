/*
 * Click listener that dials the customer-service number, read from the store's global settings at
 * click time, through the fragment's activity.
 */
package com.sytador.ui.fragment

import android.view.View
import com.sytador.helper.CommonHelper
import com.sytador.store.store

class FinancingCustomerServiceClickListener(private val clickedView: View, private val fragment: FinancingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonHelper.callPhone(fragment.requireActivity(), store.state.globalSetting.customerServiceTel)
    }
}
