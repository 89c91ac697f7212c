/*
 * Binds two CarProductInfo properties, NormSpecNameRef and NormDeliveryTypeRef, together to one
 * TextView, with a single CarProductViewNormBinder combining them.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo

internal object TxtNormLiveDataConfig : (LiveDataBindingBuilder<TextView, CarProductInfo>) -> Unit {
    override fun invoke(ab: LiveDataBindingBuilder<TextView, CarProductInfo>) {
        ab.property(
            NormSpecNameRef, NormDeliveryTypeRef,
            block = CarProductViewNormBinder()
        )

    }

}
