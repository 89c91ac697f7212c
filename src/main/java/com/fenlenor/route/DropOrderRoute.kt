/*
 * Builds "car/dropOrder" requests and wraps received extras in DropOrderArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.DropOrderActivity

object DropOrderRoute {

    private val activityClass = DropOrderActivity::class.java

    fun fromBundle(extras: Bundle): DropOrderArgs {
        return DropOrderArgs(extras)
    }

    fun buildRequest(
        carId: String,
    ): DropOrderRequest {
        return DropOrderRequest(
            "car/dropOrder"
        ).apply {
                // The car id is stored under "id", not under "carID" as DropOrderFragmentRoute
                // does.
                route.withString("id", carId)
            }
    }
}
