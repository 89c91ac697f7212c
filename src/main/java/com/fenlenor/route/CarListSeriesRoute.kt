package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.CarListActivity

/**
 * Builds "car/list/series" requests and wraps received extras in CarListSeriesArgs.
 */
object CarListSeriesRoute {

    private val activityClass = CarListActivity::class.java

    fun fromBundle(extras: Bundle): CarListSeriesArgs {
        return CarListSeriesArgs(extras)
    }

    fun buildRequest(
        title: String,
        seriesId: Int,
    ): CarListSeriesRequest {
        // Adds title as a String and seriesId as an Int, then returns the request itself.
        return CarListSeriesRequest(
            "car/list/series"
        ).apply {
                route.withString("title", title)
                route.withInt("seriesId", seriesId)
            }
    }
}
