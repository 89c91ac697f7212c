/*
 * Styles a price TextView with a fixed hex colour and medium text size. It then binds the view to
 * CarProductInfo through ViewModelBinding using PriceLiveDataConfig.
 */
package com.sytador.widget

import android.graphics.Color
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

internal object PriceViewInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setTextColor(Color.parseColor("#FB875A"))
        view.textSize = Constants.TextSize.medium
        ViewModelBinding(view, CarProductInfo::class.java, null).configureLiveData(PriceLiveDataConfig)
    }

}
