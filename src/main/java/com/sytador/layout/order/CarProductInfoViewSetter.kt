/*
 * Copies a CarProductInfo into the simple view's fields, skipping the shared empty placeholder so
 * that the view keeps what it last showed.
 */
package com.sytador.layout.order

import com.sytador.Constants
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.widget.CarProductInfoSimpleView

object CarProductInfoViewSetter : (CarProductInfoSimpleView, CarProductInfo) -> Unit {
    override fun invoke(view: CarProductInfoSimpleView, v: CarProductInfo) {

        if (v != Constants.Empty.emptyCarProductInfo()) {
            view.setCarId(v.id)
                    .setCarName(v.name)
                    .setSimpleInfo(v.specName + "/" + v.deliveryType)
                    .setPrice(v.salePrice,v.guidePrice)
                    .setJumpToCarDetail(true)
        }
    }
}
