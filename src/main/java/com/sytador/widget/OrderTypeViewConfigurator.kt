/*
 * Binds a TextView to the order type name with no extra styling.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val orderTypeViewConfigurator: (TextView) -> Unit = {
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(orderTypeBindingBlock)
}
