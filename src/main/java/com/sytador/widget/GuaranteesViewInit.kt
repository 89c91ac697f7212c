package com.sytador.widget

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.image.configureSolid
import com.fenlenor.image.drawable
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

internal object GuaranteesViewInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Starts hidden so that the visibility binding below decides when it appears.
        view.visibility = View.GONE
        view.textSize = Constants.TextSize.badge
        view.setTextColor(Color.WHITE)
        view.gravity = Gravity.CENTER
        view.background = drawable {
            solidColor = Constants.Color.badgeBackground
            configureSolid {
                // Corner radius is given in pt and converted to pixels.
                radius = DimensionUtils.ptToPx(5f)
            }
        }


        ViewModelBinding(view, CarProductInfo::class.java, null)
            .configureLiveData {
                // The same property is bound twice: once for the text, once for the visibility.
                it.bind(CarProductInfo::guarantees, binder = CarProductViewGuaranteesBinder())
                it.bind(CarProductInfo::guarantees, binder = CarProductViewGuaranteesVisibilityBinder())
            }
    }
}
