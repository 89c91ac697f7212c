/*
 * Stores the right-hand TextView in the shared payment type Ref and right-aligns its text.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView

class PaymentTypeRightViewBinder(private val parent: PaymentTypeTitleBinder) : (TextView) -> Unit {
  override fun invoke(view: TextView) {
    parent.txtPaymentType.element = view
    view.gravity = Gravity.END
  }
}
