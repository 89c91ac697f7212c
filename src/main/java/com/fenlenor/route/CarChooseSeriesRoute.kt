/*
 * Builds "car/choose/series" requests and wraps received extras in CarChooseSeriesArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.carChoose.CarChooseActivity

object CarChooseSeriesRoute {

    private val activityClass = CarChooseActivity::class.java

    fun fromBundle(extras: Bundle): CarChooseSeriesArgs {
        return CarChooseSeriesArgs(extras)
    }

    fun buildRequest(
        brandID: Int,
        brandName: String,
    ): CarChooseSeriesRequest {
        // brandID is stored as an Int and brandName as a String, the types that
        // CarChooseSeriesRequest.buildUrl casts them back to.
        return CarChooseSeriesRequest(
            "car/choose/series"
        ).apply {
                route.withInt("brandID", brandID)
                route.withString("brandName", brandName)
            }
    }
}
