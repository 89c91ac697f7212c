/*
 * Binds a TextView to the statusComment property of a CarProductInfo through live data, with
 * MyCarSourceTextBinder rendering the value.
 */
package com.sytador.ui.my

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo

object StatusCommentBindingConfigurator : Function1<LiveDataBindingBuilder<TextView, CarProductInfo>, Unit> {
    override fun invoke(single: LiveDataBindingBuilder<TextView, CarProductInfo>) {
        single.property(CarProductInfo::statusComment, block = MyCarSourceTextBinder())
    }
}
