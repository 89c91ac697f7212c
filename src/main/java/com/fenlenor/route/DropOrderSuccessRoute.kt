/*
 * Builds "car/dropOrder/success" requests and wraps received extras in DropOrderSuccessArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.DropOrderSuccessFragment

object DropOrderSuccessRoute {

    private val activityClass = DropOrderSuccessFragment::class.java

    fun fromBundle(extras: Bundle): DropOrderSuccessArgs {
        return DropOrderSuccessArgs(extras)
    }

    fun buildRequest(
        carId: String,
        orderId: String,
    ): DropOrderSuccessRequest {
        // Both ids are stored as Strings, under "carId" and "orderId", in that order, before the
        // request is returned.
        return DropOrderSuccessRequest(
            "car/dropOrder/success"
        ).apply {
                route.withString("carId", carId)
                route.withString("orderId", orderId)
            }
    }
}
