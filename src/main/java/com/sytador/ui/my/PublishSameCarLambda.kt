/*
 * Click handler that takes a car id, dispatches a myCarDetail request wrapping the id in a
 * SingleString, then opens the car model route with edit off for that id. It differs from
 * EditCarLambda only in the withEdit flag.
 */
package com.sytador.ui.my

import com.fenlenor.route.PublishCarModelRoutes
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.common.`SingleString$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.getStore

/**
 * Dispatches the detail request before navigating, so it is already sent when the car model screen
 * starts.
 */
class PublishSameCarLambda(private val activity: MyCarSourceActivity) : Function1<String, Unit> {
    override fun invoke(carId: String) {
        getStore().dispatch(NetworkAction.RequestAction("car.product.user.myCarDetail", `SingleString$Builder`().value(carId).build(), CarProductInfo.ADAPTER, false))
        PublishCarModelRoutes.carModel()
            .withEdit(false)
            .withId(carId)
            .open(activity)
    }
}
