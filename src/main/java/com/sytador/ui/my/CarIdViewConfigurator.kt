/*
 * Colors a TextView with the primary color and attaches a CarProductInfo live-data binding set up
 * by CarIdBindingConfigurator, so the view shows the car id.
 */
package com.sytador.ui.my

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

object CarIdViewConfigurator : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        view.setTextColor(Constants.Color.primaryColor())
        ViewModelBinding(view, CarProductInfo::class.java, null).configureLiveData(CarIdBindingConfigurator)
    }
}
