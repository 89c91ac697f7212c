/*
 * Right-aligns the price row's right-hand TextView and fills it with that row's price value.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView

class PriceValueRightViewBinder(private val parent: PriceValueRowBinder) : (TextView) -> Unit {
  override fun invoke(view: TextView) {

    view.gravity = Gravity.END
    view.text = parent.value
  }
}
