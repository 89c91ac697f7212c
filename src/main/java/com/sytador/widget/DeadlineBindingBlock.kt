package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

// 先按状态隐藏已关闭、已匹配的单子，再按截止时间显示倒计时
internal fun deadlineBindingBlock(defaultTextView : TextView): (LiveDataBindingBuilder<TextView, InquiryOrderInfo>) -> Unit = {
    it.property(InquiryOrderInfo::status, block = deadlineStatusBlock(defaultTextView))

    it.property(InquiryOrderInfo::deadline) { binding ->
        binding.setSetter(deadlineBinder)
    }
}
