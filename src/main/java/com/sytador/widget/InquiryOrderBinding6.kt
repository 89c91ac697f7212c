package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class InquiryOrderBinding6 : (OneWayBinding) -> Unit {
  override fun invoke(binding: OneWayBinding) {
    // Binds the value straight to the text view's text.
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
  }
}
