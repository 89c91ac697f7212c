package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class InquiryOrderBinding7 : (OneWayBinding) -> Unit {
  override fun invoke(binding: OneWayBinding) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    // Null becomes an empty string, so the text is cleared.
    binding.setConverter { value: Any? -> value?.toString().orEmpty() }
  }
}
