/*
 * Binds a TextView to the order's colour and region label through colorRegionBindingBlock, with no
 * extra styling.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val colorRegionViewConfigurator: (TextView) -> Unit = {
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(colorRegionBindingBlock)
}
