/*
 * Builds "car/series" requests and wraps received extras in CarSeriesArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.carChoose.CarSeriesFragment

object CarSeriesRoute {

    private val activityClass = CarSeriesFragment::class.java

    fun fromBundle(extras: Bundle): CarSeriesArgs {
        return CarSeriesArgs(extras)
    }

    fun buildRequest(
        brandID: Int,
        brandName: String,
        type: String,
        publish: Boolean,
    ): CarSeriesRequest {
        // Writes the four keys with the types that CarSeriesRequest.buildUrl casts to; changing a
        // key or a type here makes buildUrl throw.
        return CarSeriesRequest(
            "car/series"
        ).apply {
                route.withInt("brandID", brandID)
                route.withString("brandName", brandName)
                route.withString("type", type)
                route.withBoolean("publish", publish)
            }
    }
}
