/*
 * Routes a TitleTextView's right view to PaymentTypeRightViewBinder, filling txtPaymentType for
 * any code that shares the same Ref.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Ref

class PaymentTypeTitleBinder(val txtPaymentType: Ref.ObjectRef<TextView>) : (TitleTextView) -> Unit {
  override fun invoke(view: TitleTextView) {
    view.rightView(PaymentTypeRightViewBinder(this))
  }
}
