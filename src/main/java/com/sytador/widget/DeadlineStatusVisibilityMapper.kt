package com.sytador.widget

import a.a.b.b_2
import android.view.View
import android.widget.TextView
import com.fenlenor.extensions.disposeSafely
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

/**
 * Returns View.GONE or View.VISIBLE
 */
internal fun deadlineStatusVisibilityMapper(defaultTextView: TextView): (InquiryOrderInfo.OrderStatus) -> Int = { status ->
    when(status) {
        // Hiding also disposes whatever deadlineBinder stored in the tag, so countdown text stops
        // updating.
        InquiryOrderInfo.OrderStatus.Closed,
        InquiryOrderInfo.OrderStatus.Matched-> {
            // 取消倒计时
            (defaultTextView.tag as? b_2).disposeSafely()
            View.GONE
        }
        else -> View.VISIBLE
    }
}
