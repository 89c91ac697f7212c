/*
 * Builds "car/details" requests with the car id under "id" and wraps received extras in
 * CarDetailsArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.CarDetailsActivity

object CarDetailsRoute {

    private val activityClass = CarDetailsActivity::class.java

    fun fromBundle(extras: Bundle): CarDetailsArgs {
        return CarDetailsArgs(extras)
    }

    fun buildRequest(
        id: String,
    ): CarDetailsRequest {
        // OwnCarDetailsRoute uses the same "id" key on another path.
        return CarDetailsRequest(
            "car/details"
        ).apply {
                route.withString("id", id)
            }
    }
}
