/*
 * Binds a TextView to three order fields at once, formatted by colorRegionFormatter, whose two
 * ColorInfo arguments follow the property order listed here.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val colorRegionBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(
        InquiryOrderInfo::outerColor,
        InquiryOrderInfo::innerColor,
        InquiryOrderInfo::targetRegion
    ) { binding ->
        binding.setSetter(colorRegionTextSetter)
        binding.setConverter(colorRegionFormatter)
    }
}
