/*
 * Gives the view the tertiary colour, then binds it to the order date through
 * orderDateBindingBlock.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val orderDateViewConfigurator: (TextView) -> Unit = {
    it.setTextColor(Constants.Color.tertiary)
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(orderDateBindingBlock)
}
