/*
 * Binds the order name straight to a TextView through NameTextSetter, with no converter set.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal val nameBindingBlock: (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(InquiryOrderInfo::name) { binding ->
        binding.setSetter(NameTextSetter)
    }
}
