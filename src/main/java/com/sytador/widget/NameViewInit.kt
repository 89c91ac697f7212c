/*
 * Gives a TextView the title text size and binds it to CarProductInfo.name through a
 * CarProductViewNameBinder, so name values from the bound product reach the view.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

internal object NameViewInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.textSize = Constants.TextSize.title
        ViewModelBinding(view, CarProductInfo::class.java, null)
            .configureLiveData {
                it.property(CarProductInfo::name, block = CarProductViewNameBinder())
            }
    }
}
