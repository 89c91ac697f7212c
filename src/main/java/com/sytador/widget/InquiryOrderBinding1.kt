/*
 * Sets up a one-way binding on a TextView with two setters: one writes the value as the view's
 * text, and one sets visibility, GONE for null and VISIBLE otherwise.
 */
package com.sytador.widget

import android.view.View
import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo

class InquiryOrderBinding1 : (OneWayBinding<TextView, InquiryOrderInfo>) -> Unit {
  override fun invoke(binding: OneWayBinding<TextView, InquiryOrderInfo>) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    binding.setSetter { view: View, value: Any? ->
      view.visibility = if (value == null) View.GONE else View.VISIBLE
    }
  }
}
