/*
 * Binds a TextView to the order's spec name and delivery, shown joined by a slash.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val deliveryViewConfigurator: (TextView) -> Unit = {
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(specDeliveryBindingBlock)
}
