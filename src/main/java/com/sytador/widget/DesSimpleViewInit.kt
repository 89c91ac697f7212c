/*
 * Tags the TextView and binds it to CarProductInfo data, with one CarProductViewTxtDesSimpleBinder
 * receiving all five DesSimpleProp properties together rather than one binder per property.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.protobuf.car.CarProductInfo

internal object DesSimpleViewInit : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.tag = "txtDesSimple"
        ViewModelBinding(textView, CarProductInfo::class.java, null)
            .configureLiveData {
                it.bind(DesSimpleProp1, DesSimpleProp2, DesSimpleProp3, DesSimpleProp4, DesSimpleProp5, binder = CarProductViewTxtDesSimpleBinder())
            }
    }
}
