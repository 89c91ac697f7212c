/*
 * Binds spec name and delivery together; specDeliveryJoiner receives them in this property order,
 * and since both are Strings a swap would still compile.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val specDeliveryBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(
        InquiryOrderInfo::specName,
        InquiryOrderInfo::delivery
    ) { binding ->
        binding.setSetter(specNameTextSetter)
        binding.setConverter(specDeliveryJoiner)
    }
}
