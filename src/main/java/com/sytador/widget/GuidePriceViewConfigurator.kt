/*
 * Sets body text size and accent colour on the view before binding it to the order's guide price.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val guidePriceViewConfigurator: (TextView) -> Unit = {
    it.textSize = Constants.TextSize.body
    it.setTextColor(Constants.Color.accent)
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(guidePriceBindingBlock)
}
