/*
 * Shows the edit button only when MyCarProductButton allows it for the car's status.
 */
package com.sytador.ui.my

import com.sytador.protobuf.car.CarProductInfo

object EditButtonVisibility : Function1<CarProductInfo, Boolean> {
    override fun invoke(carInfo: CarProductInfo): Boolean = MyCarProductButton.isShowEditButton(carInfo.status)
}
