/*
 * Builds "car/model" requests that carry series, brand and type values, and wraps received extras
 * in CarModelArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.carChoose.CarModelFragment

object CarModelRoute {

    private val activityClass = CarModelFragment::class.java

    fun fromBundle(extras: Bundle): CarModelArgs {
        return CarModelArgs(extras)
    }

    fun buildRequest(
        seriesID: Int,
        seriesName: String?,
        brandName: String?,
        type: String,
    ): CarModelRequest {
        return CarModelRequest(
            "car/model"
        ).apply {
                route.withInt("seriesID", seriesID)
                // seriesName and brandName may be null; they are passed to withString as given,
                // with no default, so readers must allow for null.
                route.withString("seriesName", seriesName)
                route.withString("brandName", brandName)
                route.withString("type", type)
            }
    }
}
