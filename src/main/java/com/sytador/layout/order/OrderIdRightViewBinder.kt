/*
 * Stores the right-hand TextView in the shared order ID Ref and right-aligns its text.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView

class OrderIdRightViewBinder(private val parent: OrderIdTitleBinder) : (TextView) -> Unit {
  override fun invoke(view: TextView) {
    parent.txtOrderID.element = view
    view.gravity = Gravity.END
  }
}
