/*
 * Passed to a LiveDataBindingBuilder, it binds CarProductInfo.salePrice to a TextView through
 * CarProductViewPriceBinder; PriceViewInit uses it.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo

internal object PriceLiveDataConfig : (LiveDataBindingBuilder<TextView, CarProductInfo>) -> Unit {
    override fun invoke(ab: LiveDataBindingBuilder<TextView, CarProductInfo>) {
        ab.property(CarProductInfo::salePrice, block = CarProductViewPriceBinder())
    }
}
