/*
 * On each order info update, writes the order ID, the formatted creation time and the payment type
 * into the TextViews held by the Refs.
 */
package com.sytador.layout.order

import android.view.View
import com.fenlenor.extensions.formatTime
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

class OrderInfoLayoutAction(private val parent: OrderInfoConverterLambda) :
    (_LinearLayout, OrderDetailViewModel.OrderInfo) -> Unit {
  override fun invoke(view: _LinearLayout, info: OrderDetailViewModel.OrderInfo) {


    parent.parent.txtOrderID.element!!.text =   info.orderID

    parent.parent.txtCreateTime.element!!.text =   info.createTime.formatTime()

    // The TextView's parent is hidden, not the TextView itself, so a blank or whitespace-only
    // payment type removes the whole parent view.
    parent.parent.txtPaymentType.element!!.apply {
      (this.parent as View).visibility =
          if (info.paymentType.isBlank()) View.GONE else View.VISIBLE
      this.text = info.paymentType
    }
  }
}
