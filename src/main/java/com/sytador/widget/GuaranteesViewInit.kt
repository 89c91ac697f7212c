/*
 * Styles a TextView as a small white badge, with centred text on a solid background with rounded
 * corners. It starts hidden. It is then bound to CarProductInfo.guarantees through two separate
 * binders, one for guarantees and one for visibility.
 */
package com.sytador.widget

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

internal object GuaranteesViewInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Starts as GONE, so the badge takes no layout space until something makes it visible.
        view.visibility = View.GONE
        view.textSize = Constants.TextSize.badge
        view.setTextColor(Color.WHITE)
        view.gravity = Gravity.CENTER
        view.background = createGradientDrawable {
            solidColor = Constants.Color.badgeBackground
            configureSolid(this) {
                // The 5pt corner radius is converted to pixels for the drawable.
                radius = 5f.ptToPx
            }
        }


        ViewModelBinding(view, CarProductInfo::class.java, null)
            .configureLiveData {
                it.property(CarProductInfo::guarantees, block = CarProductViewGuaranteesBinder())
                // The same property is registered a second time, feeding the visibility binder
                // independently of the first binder.
                it.property(CarProductInfo::guarantees, block = CarProductViewGuaranteesVisibilityBinder())
            }
    }
}
