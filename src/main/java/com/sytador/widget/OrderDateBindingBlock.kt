/*
 * Binds the order date to a TextView, formatting the Long value with orderDateFormatter and
 * writing it with orderDateTextSetter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val orderDateBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(InquiryOrderInfo::orderDate) { binding ->
        binding.setSetter(orderDateTextSetter)
        binding.setConverter(orderDateFormatter)
    }
}
