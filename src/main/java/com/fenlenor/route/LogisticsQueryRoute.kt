/*
 * Builds "logistics/query" requests with both city ids and wraps received extras in
 * LogisticsQueryArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.LogisticsFindActivity

object LogisticsQueryRoute {

    private val activityClass = LogisticsFindActivity::class.java

    fun fromBundle(extras: Bundle): LogisticsQueryArgs {
        return LogisticsQueryArgs(extras)
    }

    fun buildRequest(
        fromCityID: Int,
        toCityID: Int,
    ): LogisticsQueryRequest {
        // fromCityID and toCityID are both stored as Ints under their own names.
        return LogisticsQueryRequest(
            "logistics/query"
        ).apply {
                route.withInt("fromCityID", fromCityID)
                route.withInt("toCityID", toCityID)
            }
    }
}
