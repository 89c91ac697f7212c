/*
 * Sets the secondary colour, then binds the view to the order status label via statusBindingBlock.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val statusViewConfigurator: (TextView) -> Unit = {
    it.setTextColor(Constants.Color.secondary)
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(statusBindingBlock)
}
