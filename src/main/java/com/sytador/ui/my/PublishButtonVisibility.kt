/*
 * Shows the publish button only when MyCarProductButton allows it for the car's status.
 */
package com.sytador.ui.my

import com.sytador.protobuf.car.CarProductInfo

object PublishButtonVisibility : Function1<CarProductInfo, Boolean> {
    override fun invoke(carInfo: CarProductInfo): Boolean = MyCarProductButton.isShowPublishButton(carInfo.status)
}
