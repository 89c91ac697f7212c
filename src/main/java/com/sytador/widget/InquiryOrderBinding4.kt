package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class InquiryOrderBinding4 : (OneWayBinding) -> Unit {
  override fun invoke(binding: OneWayBinding) {
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    // Null becomes an empty string; the converter also receives the target view.
    binding.setViewConverter { view: TextView, value: Any? -> value?.toString().orEmpty() }
  }
}
