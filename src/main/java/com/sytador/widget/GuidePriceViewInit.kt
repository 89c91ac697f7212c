/*
 * Colours a TextView as price text, aligns it to the end and binds CarProductInfo.guidePrice to it
 * through CarProductViewGuidePriceBinder.
 */
package com.sytador.widget

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

internal object GuidePriceViewInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setTextColor(Constants.Color.priceText)
        // OR-ing END with CENTER keeps END's horizontal bits, so the text sits at the end edge and
        // is centred vertically.
        view.gravity = Gravity.END or Gravity.CENTER
        ViewModelBinding(view, CarProductInfo::class.java, null)
            .configureLiveData {
                it.property(CarProductInfo::guidePrice, block = CarProductViewGuidePriceBinder())
            }
    }
}
