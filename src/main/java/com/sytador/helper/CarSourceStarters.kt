/*
 * Opens the car-source screens by route. The form route serves both create and edit. With an id, a
 * detail request for that car is dispatched to the global store before the route opens, and only
 * the edit flag differs between copying a car into a new source and editing it. The audit-detail
 * screen is opened directly with the id as an extra and does not touch the store.
 */
package com.sytador.helper

import android.content.Context
import com.fenlenor.route.CarModelRouteBuilder
import com.fenlenor.route.OwnCarDetailsRequest
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.common.`SingleString$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.store

/**
 * Opens the car-source form ("publish/carModel"). Without an id the form is empty; with an id the
 * car's details are requested first and the form opens prefilled as a new car source.
 */
fun startSubmitCarSourceActivity(context: Context, id: String? = null) {
    // A null id, the default, opens a blank form and sends no request.
    if (id == null) {
        CarModelRouteBuilder("publish/carModel").open(context)
    } else {
        openCarModelForm(context, id, false)
    }
}

/**
 * Requests the car's details, then opens the car-source form in edit mode for it.
 */
fun startEditCarSourceActivity(context: Context, id: String) {
    openCarModelForm(context, id, true)
}

/**
 * Opens the own-car details screen ("car/details/own") for the car.
 */
fun startCarSourceAuditDetailActivity(context: Context, id: String) {
    OwnCarDetailsRequest("car/details/own").route.withString("id", id).start(context)
}

/**
 * The form reads the car from the store, so its detail request is dispatched before the route
 * opens (as PublishSameCarLambda and EditCarLambda do).
 */
private fun openCarModelForm(context: Context, id: String, edit: Boolean) {
    // The request carries the id wrapped in a SingleString, and its reply is decoded with
    // CarProductInfo.ADAPTER.
    store.dispatch(NetworkAction.RequestAction("car.product.user.myCarDetail", `SingleString$Builder`().value(id).build(), CarProductInfo.ADAPTER, false))
    CarModelRouteBuilder("publish/carModel")
            .withEdit(edit)
            .withId(id)
            .open(context)
}
