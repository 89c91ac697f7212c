/*
 * Binds CarProductInfo.shelfTime to a TextView through CarProductViewTimeBinder; TimeViewInit
 * applies it when it sets up a view.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo

internal object TimeLiveDataConfig : (LiveDataBindingBuilder<TextView, CarProductInfo>) -> Unit {
    override fun invoke(ab: LiveDataBindingBuilder<TextView, CarProductInfo>) {
        ab.property(CarProductInfo::shelfTime, block = CarProductViewTimeBinder())
    }

}
