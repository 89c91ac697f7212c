/*
 * Shows the car's sale price in a TitleTextView's right view, formatted by
 * CommonHelper.formatAmount with 万 appended after the number, and clears the title view's top
 * padding.
 */
package com.sytador.ui

import android.view.Gravity
import com.sytador.Constants
import com.sytador.helper.CommonHelper
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.widget.TitleTextView
import org.jetbrains.anko.topPadding

internal class CarSalePriceRightView(private val carProduct: CarProductInfo) : (TitleTextView) -> Unit {
  override fun invoke(titleTextView: TitleTextView) {
    with(titleTextView) {

      titleTextView.topPadding = 0
      rightView {
        setTextColor(Constants.Color.textPrimary)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        text = CommonHelper.formatAmount(carProduct.salePrice) +"万"
      }
    }
  }
}
