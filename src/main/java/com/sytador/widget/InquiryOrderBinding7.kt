/*
 * Sets up a one-way binding for a TextView's text, with a converter that renders the value with
 * toString, so a null value yields an empty string.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

class InquiryOrderBinding7 : (OneWayBinding<TextView, InquiryOrderInfo>) -> Unit {
  override fun invoke(binding: OneWayBinding<TextView, InquiryOrderInfo>) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    binding.setConverter { value: Any? -> value?.toString().orEmpty() }
  }
}
