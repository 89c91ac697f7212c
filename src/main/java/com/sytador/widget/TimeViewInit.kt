/*
 * Colours a time TextView gray from Constants. It then binds the view to CarProductInfo via
 * ViewModelBinding configured by TimeLiveDataConfig.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo

internal object TimeViewInit : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setTextColor(Constants.Color.textGray)
        ViewModelBinding(view, CarProductInfo::class.java, null).configureLiveData(TimeLiveDataConfig)
    }

}
