package com.sytador.widget

import android.view.View
import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

class InquiryOrderBinding1 : (OneWayBinding) -> Unit {
  override fun invoke(binding: OneWayBinding) {
    // Text views show the value as their text.
    binding.setSetter { view: TextView, value: CharSequence? -> view.text = value }
    // Any other view is hidden when the value is null and shown otherwise.
    binding.setSetter { view: View, value: Any? ->
      view.visibility = if (value == null) View.GONE else View.VISIBLE
    }
  }
}
