/*
 * Binds the order type name directly to a TextView, without a converter, written by
 * orderTypeTextSetter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val orderTypeBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(InquiryOrderInfo::orderTypeName) { binding ->
        binding.setSetter(orderTypeTextSetter)
    }
}
