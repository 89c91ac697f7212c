/*
 * Styles a deadline TextView and binds it to the order, passing the same view as the one whose tag
 * holds the countdown.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

fun deadlineViewConfigurator(): (TextView) -> Unit = {
    it.setTextColor(Constants.Color.secondary)
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(deadlineBindingBlock(it))
}
