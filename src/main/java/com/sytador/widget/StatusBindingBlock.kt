/*
 * Binds the order status to a TextView, turning it into a Chinese label with statusLabelMapper
 * before statusTextSetter writes it.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val statusBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(InquiryOrderInfo::status) { binding ->
        binding.setSetter(statusTextSetter)
        binding.setConverter(::statusLabelMapper)
    }
}
