/*
 * Maps an order status to a visibility value and, when hiding, disposes the countdown subscription
 * that deadlineBinder stored in defaultTextView.tag.
 */
package com.sytador.widget

import io.reactivex.disposables.Disposable
import android.view.View
import android.widget.TextView
import com.fenlenor.extensions.disposeSafely
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.protobuf.inquiryOrder.`InquiryOrderInfo$OrderStatus`

/**
 * Returns View.GONE or View.VISIBLE
 */
internal fun deadlineStatusVisibilityMapper(defaultTextView: TextView): (`InquiryOrderInfo$OrderStatus`) -> Int = { status ->
    when(status) {
        // Only these two statuses hide the view; Expired, Finished and the rest stay visible and
        // keep their timer.
        `InquiryOrderInfo$OrderStatus`.Closed,
        `InquiryOrderInfo$OrderStatus`.Matched-> {
            // 取消倒计时
            (defaultTextView.tag as? Disposable).disposeSafely()
            View.GONE
        }
        else -> View.VISIBLE
    }
}
