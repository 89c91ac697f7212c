/*
 * Applies body text size, then binds the view to the order name via nameBindingBlock.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

val nameViewConfigurator: (TextView) -> Unit = {
    it.textSize = Constants.TextSize.body
    ViewModelBinding(it, InquiryOrderInfo::class.java, null)
        .configureLiveData(nameBindingBlock)
}
