/*
 * Sets up a one-way binding that writes the bound value straight into a TextView's text, with no
 * converter set here.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

class InquiryOrderBinding2 : (OneWayBinding<TextView, InquiryOrderInfo>) -> Unit {
  override fun invoke(binding: OneWayBinding<TextView, InquiryOrderInfo>) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
  }
}
