/*
 * Fills a TitleTextView's right view with the car's name in primary text colour, aligned to the
 * end and vertically centred.
 */
package com.sytador.ui

import android.view.Gravity
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.widget.TitleTextView

internal class CarNameRightView(private val carProduct: CarProductInfo) : (TitleTextView) -> Unit {
  override fun invoke(titleTextView: TitleTextView) {
    with(titleTextView) {
      rightView {
        setTextColor(Constants.Color.textPrimary)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        text = carProduct.name
      }
    }
  }
}
