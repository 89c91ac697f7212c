/*
 * Binds the order status to the view's visibility, hiding the view and stopping its countdown for
 * closed or matched orders via defaultTextView.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

internal fun deadlineStatusBlock(defaultTextView: TextView): (OneWayBinding<TextView, InquiryOrderInfo>) -> Unit = {
    it.setSetter(visibilitySetter)
    it.setConverter(deadlineStatusVisibilityMapper(defaultTextView))
}
