package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class InquiryOrderBinding3 : (OneWayBinding) -> Unit {
  override fun invoke(binding: OneWayBinding) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    // Null becomes an empty string, so the text is cleared rather than left unchanged.
    binding.setConverter { value: Any? -> value?.toString().orEmpty() }
  }
}
