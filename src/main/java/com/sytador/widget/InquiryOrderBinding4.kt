/*
 * Sets up a one-way binding for a TextView: a text setter plus a converter that turns the value
 * into its toString form.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

class InquiryOrderBinding4 : (OneWayBinding<TextView, InquiryOrderInfo>) -> Unit {
  override fun invoke(binding: OneWayBinding<TextView, InquiryOrderInfo>) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    // Null becomes an empty string.
    binding.setConverter { value: Any? -> value?.toString().orEmpty() }
  }
}
