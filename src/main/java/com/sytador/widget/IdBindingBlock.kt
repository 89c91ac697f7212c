/*
 * Binds the order id to a TextView, labelled by idLabelFormatter and written only on change by
 * idTextSetter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val idBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(InquiryOrderInfo::id) { binding ->
        binding.setSetter(idTextSetter)
        binding.setConverter(idLabelFormatter)
    }
}
