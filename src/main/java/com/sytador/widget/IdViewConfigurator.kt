/*
 * Colours the view with the primary colour, then binds it to the order id through idBindingBlock.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val idViewConfigurator: (TextView) -> Unit = {
    it.setTextColor(Constants.Color.primary)
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(idBindingBlock)
}
