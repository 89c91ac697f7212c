/*
 * Sets up a one-way binding whose TextView text is built from three values combined into one
 * string.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.fenlenor.option.ArrayFunction3

class InquiryOrderBinding5 : (OneWayBinding<TextView, InquiryOrderInfo>) -> Unit {
  override fun invoke(binding: OneWayBinding<TextView, InquiryOrderInfo>) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    // Drops null arguments and joins the rest with single spaces, e.g. ("12", null, "kg") gives
    // "12 kg"; three nulls give an empty string.
    val combine = { first: Any?, second: Any?, third: Any? ->
      listOfNotNull(first, second, third).joinToString(" ")
    }
    binding.setConverter(ArrayFunction3(combine))
  }
}
