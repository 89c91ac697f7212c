/*
 * Click handler that takes a car id, dispatches a myCarDetail request wrapping the id in a
 * SingleString, then opens the car model route in edit mode for that id. The request is not
 * awaited, so the screen opens before any response comes back.
 */
package com.sytador.ui.my

import com.fenlenor.route.PublishCarModelRoutes
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.common.`SingleString$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.getStore

/**
 * Same as PublishSameCarLambda except the route flag is true; the detail request is still sent
 * first.
 */
class EditCarLambda(private val activity: MyCarSourceActivity) : Function1<String, Unit> {
    override fun invoke(carId: String) {
        getStore().dispatch(NetworkAction.RequestAction("car.product.user.myCarDetail", `SingleString$Builder`().value(carId).build(), CarProductInfo.ADAPTER, false))
        PublishCarModelRoutes.carModel()
            .withEdit(true)
            .withId(carId)
            .open(activity)
    }
}
