/*
 * Binds the order's guide price to a TextView, converted by guidePriceFormatter and written by
 * GuidePriceTextSetter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val guidePriceBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(InquiryOrderInfo::guidePrice) { binding ->
        binding.setSetter(GuidePriceTextSetter)
        binding.setConverter(guidePriceFormatter)
    }
}
