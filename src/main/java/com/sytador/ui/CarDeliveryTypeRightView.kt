/*
 * Fills a TitleTextView's right view with the car's delivery type in primary text colour, aligned
 * to the end and vertically centred, and clears the title view's top padding.
 */
package com.sytador.ui

import android.view.Gravity
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.topPadding

internal class CarDeliveryTypeRightView(private val carProduct: CarProductInfo) : (TitleTextView) -> Unit {
  override fun invoke(titleTextView: TitleTextView) {
    with(titleTextView) {

      titleTextView.topPadding = 0
      rightView {
        setTextColor(Constants.Color.textPrimary)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        text = carProduct.deliveryType
      }
    }
  }
}
