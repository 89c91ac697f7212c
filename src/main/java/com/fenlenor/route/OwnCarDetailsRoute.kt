/*
 * Builds "car/details/own" requests with the id under "id" and wraps received extras in
 * OwnCarDetailsArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.CarDetailsActivity

object OwnCarDetailsRoute {

    private val activityClass = CarDetailsActivity::class.java

    fun fromBundle(extras: Bundle): OwnCarDetailsArgs {
        return OwnCarDetailsArgs(extras)
    }

    fun buildRequest(
        id: String,
    ): OwnCarDetailsRequest {
        // Uses the same "id" key as CarDetailsRoute, but a different path.
        return OwnCarDetailsRequest(
            "car/details/own"
        ).apply {
                route.withString("id", id)
            }
    }
}
